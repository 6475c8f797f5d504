/*
 * Shows one row per package and tracks two positions: the best-price index, fixed when the list is
 * set, and the selected index, which taps move. Each bind writes the package, both flags and the
 * plan's label into the row binding, then flushes it at once with executePendingBindings. A tap
 * rebinds only the old and the new selected rows.
 */
package com.nortetra.ramadan.kozalakug.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortetra.ramadan.kozalakug.databinding.ItemOfferBinding
import com.nortetra.ramadan.kozalakug.subscription.SubscriptionPlan
import com.revenuecat.purchases.Package

/**
 * The paywall's packages, each named by its SubscriptionPlan. The package with the longest term
 * (the first in SubscriptionPlan's order) carries the best-price badge and is selected at first; a
 * tap selects another.
 */
class OfferAdapter : RecyclerView.Adapter<OfferAdapter.OfferViewHolder>() {

    private var offers: List<Package> = emptyList()
    private var bestPriceIndex = -1
    private var selectedIndex = -1

    val selectedOffer: Package?
        get() = offers.getOrNull(selectedIndex)

    @SuppressLint("NotifyDataSetChanged")
    fun setOffers(offers: List<Package>) {
        this.offers = offers
        // A package whose type matches no SubscriptionPlan ranks as Int.MAX_VALUE, so any matched
        // package wins, and among equal ranks minByOrNull keeps the first. Example: ordinals 2, 0
        // and unmatched give index 1. An empty list gives -1, so no row is marked and
        // selectedOffer is null.
        bestPriceIndex = offers.indices.minByOrNull { planOf(offers[it])?.ordinal ?: Int.MAX_VALUE } ?: -1
        selectedIndex = bestPriceIndex
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        return OfferViewHolder(ItemOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = offers.size

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = offers[position]
        holder.binding.offer = offer
        holder.binding.isSelected = position == selectedIndex
        holder.binding.bestPrice = position == bestPriceIndex
        // offer_name has no expression in the row binding, so its text is set here from the plan's
        // label.
        planOf(offer)?.let { holder.binding.offerName.setText(it.labelResId) }
        holder.binding.root.setOnClickListener {
            val previous = selectedIndex
            // The position is read when the tap happens rather than captured at bind time, so the
            // row's current place in the list is used.
            selectedIndex = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedIndex)
        }
        holder.binding.executePendingBindings()
    }

    private fun planOf(offer: Package): SubscriptionPlan? =
        SubscriptionPlan.values().firstOrNull { it.type == offer.packageType }

    class OfferViewHolder(val binding: ItemOfferBinding) : RecyclerView.ViewHolder(binding.root)
}
