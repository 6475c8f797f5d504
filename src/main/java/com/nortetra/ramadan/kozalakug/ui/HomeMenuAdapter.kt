/*
 * Binds each Feature in itemList to an inflated ItemHomeBinding tile. It sets the binding's
 * homeMenu variable and uses the feature's imageRes as the tile background. Taps are forwarded to
 * menuClicked together with that feature.
 */
package com.nortetra.ramadan.kozalakug.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortetra.ramadan.kozalakug.databinding.ItemHomeBinding
import features.Feature

class HomeMenuAdapter(
    val itemList: List<Feature>,
    val menuClicked: (Feature) -> Unit,
) : RecyclerView.Adapter<HomeMenuAdapter.MyViewHolder>() {

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = itemList[position]
        with(holder.binding) {
            homeMenu = item
            itemLayout.setBackgroundResource(item.imageRes)
        }
        // The listener is replaced on every bind, so a recycled holder reports the feature for its
        // current position.
        holder.itemView.setOnClickListener { menuClicked(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemHomeBinding.inflate(LayoutInflater.from(parent.context)))
    }

    inner class MyViewHolder(val binding: ItemHomeBinding) : RecyclerView.ViewHolder(binding.root)
}
