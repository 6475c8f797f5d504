/*
 * Shows the letter list on the location screen, where a row tap opens that letter's location
 * summary and a second row action plays its sound. Data comes first from the ElifbaPreferences
 * letter cache. When the cache is empty, it comes from the getLetters Retrofit call, whose
 * non-empty result is cached and then handed to the adapter. The adapter is created in
 * onCreateView, and loadLetters, called from onViewCreated, does nothing without it.
 */
package com.jalvibex.elifba.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvibex.elifba.R
import com.jalvibex.elifba.adapters.EBLetterAdapter
import com.jalvibex.elifba.databinding.EbFragmentLocationListBinding
import com.jalvibex.elifba.models.Letter
import com.jalvibex.elifba.tasks.EBRestInterface
import app.audio.ElifbaPreferences
import app.audio.SoundPlayer
import navigation.NavigationHelper
import app.media.RetrofitClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.remoteconfig.AdActionRunner
import app.remoteconfig.ContextUtils

class EBLocationListFragment : Fragment() {

    /**
     * Holds the inflated layout only while a view exists; onDestroyView sets it back to null.
     */
    private var binding: EbFragmentLocationListBinding? = null
    private var letterAdapter: EBLetterAdapter? = null

    /**
     * Builds the summary screen's arguments from the tapped position plus, if the adapter is set,
     * its item count, then navigates from dest_location_list to dest_location_summary; tapping row
     * 0 of eight sends 0 and 8.
     */
    private fun gotoLocationFragment(position: Int) {
        if (ContextUtils.isFragmentUnusable(this)) return
        val bundle = Bundle().apply {
            putInt("position_name", position)
            if (letterAdapter != null) {
                putInt("total_no_name", letterAdapter!!.itemCount)
            }
        }
        NavigationHelper.navigate(
            findNavController(),
            R.id.dest_location_list,
            R.id.dest_location_summary,
            bundle
        )
    }

    // Uses the cached letters if there are any, otherwise fetches them from the server and caches them.
    private fun loadLetters() {
        if (ContextUtils.isContextNull(context)) return
        if (letterAdapter == null) return
        val localList = ElifbaPreferences.getLetterList(context)
        // Returning here means a non-empty cache is never refreshed from the server.
        if (localList != null && localList.size > 0) {
            letterAdapter!!.setData(localList)
            return
        }
        RetrofitClientBuilder.getRetrofit(context).create(EBRestInterface::class.java).getLetters()
            .enqueue(object : Callback<List<Letter>> {
                override fun onResponse(call: Call<List<Letter>>, response: Response<List<Letter>>) {
                    if (response.isSuccessful) {
                        val list = response.body()
                        // Nothing is cached or shown when the body is null or empty, or when the
                        // fragment has lost its context by the time the reply arrives.
                        if (list != null && list.size > 0 && !ContextUtils.isContextNull(context)) {
                            // Stored as a new ArrayList copy, and before setData, so the sound
                            // callback can index the cache by the same row position.
                            ElifbaPreferences.setLetterList(context, ArrayList(list))
                            if (letterAdapter != null) {
                                letterAdapter!!.setData(list)
                            }
                        }
                    }
                }

                // A failed request leaves the adapter without data; nothing is retried here.
                override fun onFailure(call: Call<List<Letter>>, t: Throwable) {
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EbFragmentLocationListBinding.inflate(inflater, container, false)
        // Row taps go through AdActionRunner, which calls back into gotoLocationFragment. The
        // sound action reads the letter at the tapped position from the cached list rather than
        // from the adapter.
        letterAdapter = EBLetterAdapter(
            { position ->
                AdActionRunner.showMenu(requireContext()) {
                    gotoLocationFragment(position)
                }
            },
            { position ->
                SoundPlayer.getInstance().play(
                    context,
                    ElifbaPreferences.getLetterList(context)[position].sound
                )
            }
        )
        // Letters are laid out one per row in a vertical list.
        binding!!.recyclerViewLocation.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerViewLocation.adapter = letterAdapter
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears only the binding; letterAdapter lives on across view recreation.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreate because it needs the adapter built in onCreateView.
        loadLetters()
    }
}
