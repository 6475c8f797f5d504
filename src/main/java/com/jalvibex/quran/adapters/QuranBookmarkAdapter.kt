/*
 * Shows Quran bookmarks in a RecyclerView, one row each with surah name, a page and juz line, and
 * the ayah number. The constructor and setData copy a list into rowItems, which backs getItem and
 * getItemCount. Taps on a row go to the listener's onItemClick, and taps on its delete icon go to
 * onItemRemove, each with the row position. Neither tap changes rowItems; a new list arrives only
 * through setData.
 */
package com.jalvibex.quran.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.jalvibex.quran.R
import com.jalvibex.quran.fragments.QuranTabBookmarkFragment
import com.jalvibex.quran.models.QuranBookmark

class QuranBookmarkAdapter(private val context: Context, list: List<QuranBookmark>?, val listener: QuranTabBookmarkFragment.BookmarkListener) : RecyclerView.Adapter<ViewHolder>() {
    private var rowItems = ArrayList<QuranBookmark>()

    fun getItem(position: Int): QuranBookmark {
        return rowItems[position]
    }

    override fun getItemCount(): Int {
        return rowItems.size
    }

    /**
     * Every row uses the same layout, so a single constant view type is returned.
     */
    override fun getItemViewType(position: Int): Int {
        return CONTENT_TYPE
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bookmark = getItem(position)
        val viewHolder = holder as BookmarkViewHolder
        viewHolder.surahName.text = bookmark.surahName
        // Builds the juz_page text, the page, a comma, the juz text and the juz index, so page 5
        // in juz 1 reads "<juz_page> 5, <juz> 1".
        viewHolder.surahInfo.text = (context.getString(R.string.juz_page) + " " + bookmark.page + ", " + context.getString(R.string.juz)
                + " " + bookmark.juzIndex)
        // Concatenating with an empty string passes text, since TextView.setText with a bare Int
        // is read as a string resource id.
        viewHolder.ayahIndex.text = "" + bookmark.ayahIndex
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_quran_bookmark, parent, false)
        return BookmarkViewHolder(view)
    }

    private inner class BookmarkViewHolder(itemLayoutView: View) : ViewHolder(itemLayoutView) {
        val surahName: TextView = itemLayoutView.findViewById(R.id.txtSurahName)
        val surahInfo: TextView = itemLayoutView.findViewById(R.id.txtSurahInfo)
        val ayahIndex: TextView = itemLayoutView.findViewById(R.id.txtAyahIndex)
        private val deleteButton: ImageView

        init {
            // adapterPosition is read when the click happens, so the listener gets the row's
            // current position after rebinding.
            itemLayoutView.findViewById<View>(R.id.rootLayout).setOnClickListener { v: View? -> listener.onItemClick(adapterPosition) }
            surahName.setOnClickListener { v: View? -> listener.onItemClick(adapterPosition) }
            surahInfo.setOnClickListener { v: View? -> listener.onItemClick(adapterPosition) }
            ayahIndex.setOnClickListener { v: View? -> listener.onItemClick(adapterPosition) }
            deleteButton = itemLayoutView.findViewById(R.id.deleteImageV)
            deleteButton.setOnClickListener { v: View? -> listener.onItemRemove(adapterPosition) }
        }
    }

    /**
     * Replaces the whole list rather than diffing it, and notifyDataSetChanged makes every visible
     * row rebind.
     */
    fun setData(list: List<QuranBookmark?>?) {
        rowItems = ArrayList<QuranBookmark>()
        rowItems.addAll(list as Collection<QuranBookmark>)
        notifyDataSetChanged()
    }

    companion object {
        private const val CONTENT_TYPE = 0
    }

    init {
        rowItems.addAll(list as Collection<QuranBookmark>)
    }
}
