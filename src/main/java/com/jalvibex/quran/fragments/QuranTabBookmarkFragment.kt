/*
 * Lists the bookmarks stored in QuranSettings. onCreateView builds an adapter over an empty list
 * and gives it a BookmarkListener. onViewCreated then calls refresh to load the stored bookmarks.
 * A click passes bookmarkClick to AdActionRunner.showMenu, and bookmarkClick opens the surah
 * screen at the bookmark's page, sura and ayah. A removal deletes the entry from a freshly loaded
 * list, shows that list and saves it.
 */
package com.jalvibex.quran.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvibex.quran.adapters.QuranBookmarkAdapter
import com.jalvibex.quran.databinding.FragmentQuranBookmarkBinding
import com.jalvibex.quran.models.QuranBookmark
import app.quran.core.QuranSettings
import app.quran.core.QuranUtils
import app.remoteconfig.AdActionRunner
import app.remoteconfig.ContextUtils

class QuranTabBookmarkFragment : Fragment() {

    /**
     * These are the callbacks given to QuranBookmarkAdapter for taps and removals.
     */
    interface BookmarkListener {
        fun onItemClick(position: Int)
        fun onItemRemove(position: Int)
    }

    private var quranBookmarkAdapter: QuranBookmarkAdapter? = null

    private fun bookmarkClick(pos: Int) {
        // Negative positions such as RecyclerView.NO_POSITION are ignored.
        if (pos < 0) {
            return
        }
        val entry = quranBookmarkAdapter!!.getItem(pos)
        if (entry == null) return

            if (ContextUtils.isContextNull(context))
                return

        QuranUtils.launchSurahActivity(
            context, someActivityResultLauncher,
            entry.page, entry.surahIndex, entry.ayahIndex,
            false
        )
    }

    private val someActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The returned data is read but not used
            val data = result.data
        }
    }

    companion object {
        fun newInstance(): QuranTabBookmarkFragment {
            val fragment = QuranTabBookmarkFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentQuranBookmarkBinding.inflate(inflater, container, false)
        val view = binding.root

        // The layout manager is set only when a context is present.
        if (!ContextUtils.isContextNull(context)) {
            val mLayoutManager = LinearLayoutManager(context)
            binding.recyclerViewBookmark.layoutManager = mLayoutManager
        }

        val bookmarkListener = object : BookmarkListener  {
            override fun onItemClick(position: Int) {
                // bookmarkClick is not called directly; it is handed to showMenu as the trailing
                // lambda. requireContext throws IllegalStateException when the fragment is
                // detached.
                AdActionRunner.showMenu(requireContext())
                {
                    bookmarkClick(position)
                }
            }

            override fun onItemRemove(position: Int) {

                // The list is reloaded from settings rather than taken from the adapter. The
                // position indexes that stored list, so position 2 removes the third stored
                // bookmark. The list is then shown and saved back.
                val bookmarkList = QuranSettings.getBookmarkList(context)
                bookmarkList.removeAt(position)
                quranBookmarkAdapter?.setData(bookmarkList)
                QuranSettings.saveBookmarkList(requireContext(), bookmarkList as ArrayList<QuranBookmark>)
            }
        }

        quranBookmarkAdapter = QuranBookmarkAdapter(requireContext(),
            arrayListOf<QuranBookmark>(), bookmarkListener)

        binding.recyclerViewBookmark.adapter = quranBookmarkAdapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refresh()
    }

    /**
     * Public, so it can be called from outside the fragment to reload the stored bookmarks.
     */
    fun refresh() {

        if (ContextUtils.isContextNull(context))
            return

        val list = QuranSettings.getBookmarkList(context)
        // When the stored list is null or empty, setData is not called and the adapter keeps its
        // current items.
        if (list != null && list.size > 0) {
            quranBookmarkAdapter!!.setData(list)
        }
    }

}
