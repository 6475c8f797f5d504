/*
 * Shows letters in RecyclerView rows, each with an image, an Arabic name and a transcription. Taps
 * on a row and on its sound button go to the two callbacks given at construction. setData swaps in
 * a new list and redraws every row. Backgrounds are chosen by position so the list reads as one
 * rounded block.
 */
package com.jalvibex.elifba.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jalvibex.elifba.models.Letter
import com.jalvibex.qaza2.R
import app.remoteconfig.ContextUtils

/**
 * Both callbacks receive the adapter position of the tapped row, not a Letter, so callers look the
 * item up with getItem.
 */
class EBLetterAdapter(val itemClicked: (Int) -> Unit, val soundClicked: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val CONTENT_TYPE = 0
    }

    private var rowItems: List<Letter> = listOf()

    fun getItem(position: Int): Letter = rowItems[position]

    override fun getItemCount(): Int = rowItems.size

    override fun getItemViewType(position: Int): Int = CONTENT_TYPE

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        viewHolder as ItemViewHolder
        item.run {

            // The first row gets the top-rounded shape, the last row the bottom one and the rest
            // the plain one; a one-item list matches the first branch, so it gets only the top
            // shape.
            if (position == 0) viewHolder.letterLayout.setBackgroundResource(R.drawable.round_button_up)
            else if (position == rowItems.size - 1) viewHolder.letterLayout.setBackgroundResource(R.drawable.round_button_down)
            else viewHolder.letterLayout.setBackgroundResource(R.drawable.round_button)

            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate()
            // Glide loading is skipped on devices that ContextUtils reports as low-end; the
            // options cache both the source and the transformed image on disk.
            if (!ContextUtils.isLowEndDevice(viewHolder.itemView.context)) Glide.with(viewHolder.itemView.context).load(drawable).apply(options).into(viewHolder.imageView)

            viewHolder.nameArabicView.text = nameArabic
            viewHolder.transcriptionView.text = transcription
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.eb_list_letter, viewGroup, false)
        return ItemViewHolder(view)
    }

    /**
     * Keeps the given list itself rather than a copy, and notifyDataSetChanged rebinds every row
     * because no diff is computed.
     */
    fun setData(data: List<Letter>) {
        this.rowItems = data
        notifyDataSetChanged()
    }

    private inner class ItemViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {

        val imageView: ImageView
        val letterLayout: View
        val nameArabicView: TextView
        val transcriptionView: TextView

        init {
            val itemLayout = itemLayoutView.findViewById<View>(R.id.rootLayout)!!
            imageView = itemLayoutView.findViewById(R.id.imgLetter)!!
            letterLayout = itemLayoutView.findViewById(R.id.letterLayout)!!
            nameArabicView = itemLayoutView.findViewById(R.id.txtNameArabic)!!
            transcriptionView = itemLayoutView.findViewById(R.id.txtTranscription)!!
            // Each holder sets its listeners once and reads adapterPosition at tap time, which can
            // be RecyclerView.NO_POSITION (-1) while the row is being removed or changed.
            itemLayout.setOnClickListener { onItemClick(this@EBLetterAdapter, this@ItemViewHolder, it) }
            itemLayoutView.findViewById<View>(R.id.soundBtn)!!.setOnClickListener { onSoundClick(this@EBLetterAdapter, this@ItemViewHolder, it) }
        }

        private fun onItemClick(adapter: EBLetterAdapter, holder: ItemViewHolder, view: View) {
            adapter.itemClicked.invoke(holder.adapterPosition)
        }

        private fun onSoundClick(adapter: EBLetterAdapter, holder: ItemViewHolder, view: View) {
            adapter.soundClicked.invoke(holder.adapterPosition)
        }
    }
}
