/*
 * Shows one row per Qaza, with its icon, title, count field and minus and plus buttons. Count
 * changes from the buttons and the field go through AppUtil together with the row's Qaza.
 */
package com.jalvibex.qaza2.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvibex.qaza2.databinding.QaItemSalahBinding
import com.jalvibex.qaza2.model.Qaza
import com.jalvibex.qaza2.util.AppUtil

class SalahAdapter : RecyclerView.Adapter<SalahAdapter.MyViewHolder>() {
    /**
     * Holds the same Qaza objects as SalahFragment, which reads their counts from here when
     * saving.
     */
    var salahList: List<Qaza> = emptyList()

    class MyViewHolder(val binding: QaItemSalahBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = salahList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val qazaItem = salahList[position]
        holder.binding.apply {
            salahImageV.setImageResource(qazaItem.imageResId)
            salahTextV.setText(qazaItem.titleResId)
        }
        // Listeners are reassigned on each bind so that a recycled row acts on its current item,
        // not the one it showed before.
        holder.binding.minusImageV.setOnClickListener {
            AppUtil.setCount(false, holder.binding.salahCountTextV, qazaItem)
        }
        holder.binding.plusImageV.setOnClickListener {
            AppUtil.setCount(true, holder.binding.salahCountTextV, qazaItem)
        }

        // Sets the count text once the recycled field's old watcher is gone, so the old item keeps
        // its count.
        AppUtil.setEditText(holder.binding.salahCountTextV, qazaItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            QaItemSalahBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Rebinds every row; the list holds at most the enum's entries, so a full refresh is cheap.
     */
    fun setItems(list: List<Qaza>) {
        salahList = list
        notifyDataSetChanged()
    }
}
