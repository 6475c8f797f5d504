/*
 * Edits the missed counts of the five prayers. getSalahData loads each saved count into its enum
 * constant, sums them as the baseline and hands the list to SalahAdapter, so the adapter must
 * exist before it is called. Save writes every count back under the constant's name. The new total
 * is compared with the baseline to show a message and pop after three seconds, or to pop at once.
 */
package com.jalvibex.qaza2.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvibex.qaza2.Qaza2Activity
import com.jalvibex.qaza2.R
import com.jalvibex.qaza2.databinding.QaFragmentSalahBinding
import com.jalvibex.qaza2.model.Qaza
import com.jalvibex.qaza2.util.BaseFragment
import com.jalvibex.qaza2.util.SharedPrefUtil

class SalahFragment : BaseFragment<QaFragmentSalahBinding>(R.layout.qa_fragment_salah) {

    lateinit var adapter: SalahAdapter

    /**
     * Sum of the saved counts at load time, the baseline for the made-up message.
     */
    var totalCountBefore = 0
    var salahList: List<Qaza> = emptyList()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SalahAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SalahFragment.adapter
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(), DividerItemDecoration.VERTICAL
                )
            )
        }

        getSalahData()

        binding.saveBtn.setOnClickListener {
            setSalahData()
            showCongratulations()
        }
    }

    fun getSalahData() {
        // Entries without a title (fasting) are not prayers
        salahList = Qaza.values().filter { it.titleResId != 0 }.toList()
        // Reset so that reloading after the view is recreated does not add onto the previous
        // total.
        totalCountBefore = 0
        salahList.forEach {
            // Keys are the constant names, such as "Dhuhr", the same kind of key that
            // FastingFragment stores under "Fasting".
            it.count = SharedPrefUtil.getInt(it.name)
            totalCountBefore += it.count
        }
        adapter.setItems(salahList)
    }

    fun setSalahData() {
        // Reads the adapter's list, which holds the same objects as salahList, so the edited
        // counts are saved.
        adapter.salahList.forEach {
            SharedPrefUtil.setInt(it.name, it.count)
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun showCongratulations() {
        val totalCountNow = adapter.salahList.fold(0) { acc, qaza -> acc + qaza.count }

        // For example, saved counts of 5, 3, 2, 1 and 1 total 12; if they total 9 now, 3 were made
        // up and the message shows.
        val count = totalCountBefore - totalCountNow

        if (count > 0) {
            val layout = binding.congratulationsLayout
            layout.root.visibility = View.VISIBLE
            layout.textView.text =
                this.getString(R.string.qa_congratulations_you_have_made_up_s_missed_salahs, count.toString())

            val activity = requireActivity() as Qaza2Activity
            // Posted on the activity's handler so that back or up can cancel the pop before it
            // fires.
            activity.handler.postDelayed({
                findNavController().popBackStack()
            }, 3000)
        } else {
            findNavController().popBackStack()
        }
    }
}
