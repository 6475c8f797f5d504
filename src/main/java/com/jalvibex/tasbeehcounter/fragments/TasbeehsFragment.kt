/*
 * Shows the bundled tasbeeh list in a RecyclerView and hands the chosen entry back to the hosting
 * TasbeehCounterActivity. Each time the view is created, the list is parsed from an asset JSON
 * file and given to TasbeehsAdapter. A SearchView passes typed text to the adapter's filter.
 * Tapping a row pushes its target, its texts and a zeroed counter into the activity, then triggers
 * back navigation. The activity reference is captured in onCreate, and searchTasbeeh depends on
 * adapter already being set.
 */
package com.jalvibex.tasbeehcounter.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvibex.qaza2.R
import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity
import com.jalvibex.tasbeehcounter.adapters.TasbeehsAdapter
import com.jalvibex.tasbeehcounter.databinding.TFragmentTasbeehsBinding
import com.jalvibex.tasbeehcounter.models.TasbeehsModel
import app.remoteconfig.ContextUtils

class TasbeehsFragment : Fragment() {

    lateinit var tasbeehsBinding: TFragmentTasbeehsBinding
    var tasbeehCounterActivity: TasbeehCounterActivity? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    var adapter: TasbeehsAdapter? = null


    // Reads the list of tasbeehs from the bundled assets
    private fun getTasbeehs(): List<TasbeehsModel> {
        // Throws IOException if the asset is absent; use on the next line closes the reader and
        // its stream after reading.
        val inputStream = requireContext().assets.open("tasbeehs.json")
        val json = inputStream.bufferedReader().use { it.readText() }

        // Define the type for the list and convert JSON to list of TasbeehsModel objects
        val listType = object : TypeToken<List<TasbeehsModel>>() {}.type
        return Gson().fromJson(json, listType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        tasbeehCounterActivity = requireActivity() as TasbeehCounterActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        tasbeehsBinding =
            DataBindingUtil.inflate(inflater, R.layout.t_fragment_tasbeehs, container, false)
        return tasbeehsBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize views and data
        tasbeehsBinding.tvToolbar.setText(R.string.base_choose_tasbeeh)
        val tasbeehs: List<TasbeehsModel> = getTasbeehs()

        // When ContextUtils reports the activity unusable, all setup is skipped, leaving the list
        // without an adapter and the back button unwired.
        if (!ContextUtils.isActivityUnusable(activity)) {
            tasbeehsBinding.rvTasbeehs.setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = TasbeehsAdapter(context, tasbeehs as ArrayList<TasbeehsModel>)

            tasbeehsBinding.rvTasbeehs?.setLayoutManager(layoutManager)
            tasbeehsBinding.rvTasbeehs?.setAdapter(adapter)


            // Must run after adapter is assigned, because the query listener dereferences it with
            // !!.
            searchTasbeeh()

            adapter!!.setOnItemClickListener(object : TasbeehsAdapter.OnTasbeehItemClickListener {
                override fun onItemClick(position: Int) {

                    // item_count is stored as a string, so toInt throws NumberFormatException for
                    // non-numeric JSON values; the counter is zeroed after the new target is set,
                    // and the back press then returns to the counter screen.
                    tasbeehCounterActivity!!.setTarget(tasbeehs[position].item_count.toInt())
                    tasbeehCounterActivity!!.setVisibility(true)
                    tasbeehCounterActivity!!.setTasbeeh(
                        tasbeehs[position].item_text_arabic,
                        tasbeehs[position].item_text
                    )
                    tasbeehCounterActivity!!.setCounter(0)
                    tasbeehCounterActivity!!.onBackPressed()

                }
            })

            tasbeehsBinding.btnBack.setOnClickListener {
                // Passing false as inclusive pops every destination above homeFragment but keeps
                // homeFragment itself.
                findNavController().popBackStack(R.id.homeFragment, false)
            }

        }


    }


    fun searchTasbeeh() {
        // Handle Search View in Tasbeeh Fragment
        tasbeehsBinding.searchView.setActivated(true)
        tasbeehsBinding.searchView.onActionViewExpanded()
        tasbeehsBinding.searchView.clearFocus()
        tasbeehsBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each change to the text refilters the adapter; returning false leaves
                // SearchView's default handling in place.
                adapter!!.getFilter().filter(newText)
                return false
            }
        })
    }

}
