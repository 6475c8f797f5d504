/*
 * Lists the letters and lets the user either open one letter's summary or hear its sound. Letters
 * come from the ElifbaPreferences cache, or from a Retrofit request when the cache is empty; a
 * fetched result is cached and then shown. onCreateView must build the adapter before
 * onViewCreated calls loadLetters, because loading returns early while the adapter is null.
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
import com.jalvibex.elifba.databinding.EbFragmentLetterListBinding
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

class EBLetterListFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: EbFragmentLetterListBinding? = null
    private var letterAdapter: EBLetterAdapter? = null

    /**
     * Passes the tapped position and, when the adapter exists, its item count to
     * dest_letter_summary; tapping row 2 of a five-letter list sends 2 and 5.
     */
    private fun gotoLetterFragment(position: Int) {
        if (ContextUtils.isFragmentUnusable(this)) return
        val bundle = Bundle().apply {
            putInt("position_name", position)
            if (letterAdapter != null) {
                putInt("total_no_name", letterAdapter!!.itemCount)
            }
        }
        NavigationHelper.navigate(findNavController(), R.id.dest_letter_list, R.id.dest_letter_summary, bundle)
    }

    // Uses the cached letters if there are any, otherwise fetches them from the server and caches them.
    private fun loadLetters() {
        if (ContextUtils.isContextNull(context)) return
        if (letterAdapter == null) return
        val localList = ElifbaPreferences.getLetterList(context)
        // A null or empty cache falls through to the network request.
        if (localList != null && localList.size > 0) {
            letterAdapter!!.setData(localList)
            return
        }
        RetrofitClientBuilder.getRetrofit(context).create(EBRestInterface::class.java).getLetters()
            .enqueue(object : Callback<List<Letter>> {
                override fun onResponse(call: Call<List<Letter>>, response: Response<List<Letter>>) {
                    if (response.isSuccessful) {
                        val list = response.body()
                        // A missing or empty body, or a fragment that no longer has a context,
                        // leaves both the cache and the adapter unchanged.
                        if (list != null && list.size > 0 && !ContextUtils.isContextNull(context)) {
                            // The response is copied into an ArrayList and written to the cache
                            // before the adapter sees it, so later loads skip the network.
                            ElifbaPreferences.setLetterList(context, ArrayList(list))
                            if (letterAdapter != null) {
                                letterAdapter!!.setData(list)
                            }
                        }
                    }
                }

                // Network failures are ignored, so no letters are set on the adapter until a later
                // load succeeds.
                override fun onFailure(call: Call<List<Letter>>, t: Throwable) {
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EbFragmentLetterListBinding.inflate(inflater, container, false)
        // The first callback routes a row tap through AdActionRunner before navigating. The second
        // plays the sound of the cached letter at that row; the index matches because the adapter
        // is filled from the same list that goes into the cache.
        letterAdapter = EBLetterAdapter(
            { position ->
                AdActionRunner.showMenu(requireContext()) {
                    gotoLetterFragment(position)
                }
            },
            { position ->
                SoundPlayer.getInstance().play(
                    context,
                    ElifbaPreferences.getLetterList(context)[position].sound
                )
            }
        )
        // A vertical linear list, one letter per row.
        binding!!.recyclerViewLetter.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerViewLetter.adapter = letterAdapter
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; the adapter field is kept.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the adapter exists when loading starts.
        loadLetters()
    }
}
