/*
 * Edits the number of missed fasts. It loads the saved count into Qaza.Fasting and lets the plus
 * and minus buttons and the text field change it through AppUtil. Save writes the field's number
 * under the "Fasting" key. If the count has dropped since the screen opened, a message shows for
 * three seconds before popping back; otherwise it pops at once.
 */
package com.jalvibex.qaza2.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalvibex.qaza2.Qaza2Activity
import com.jalvibex.qaza2.R
import com.jalvibex.qaza2.databinding.QaFragmentFastingBinding
import com.jalvibex.qaza2.model.Qaza
import com.jalvibex.qaza2.util.AppUtil
import com.jalvibex.qaza2.util.BaseFragment
import com.jalvibex.qaza2.util.SharedPrefUtil

class FastingFragment : BaseFragment<QaFragmentFastingBinding>(R.layout.qa_fragment_fasting) {

    /**
     * The saved count when the view was created, kept as the baseline for how many fasts were made
     * up.
     */
    var countFirst = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        countFirst = SharedPrefUtil.getInt("Fasting")
        // The AppUtil calls below are handed Qaza.Fasting, so its count is set to the saved value
        // first.
        Qaza.Fasting.count = countFirst
        AppUtil.setEditText(binding.fastingCountTextV, Qaza.Fasting)
        binding.minusImageV.setOnClickListener {
            AppUtil.setCount(false, binding.fastingCountTextV, Qaza.Fasting)
        }
        binding.plusImageV.setOnClickListener {
            AppUtil.setCount(true, binding.fastingCountTextV, Qaza.Fasting)
        }
        binding.saveBtn.setOnClickListener {
            // Empty text counts as 0, as it does for the buttons and the text watcher.
            SharedPrefUtil.setInt("Fasting", binding.fastingCountTextV.text.toString().toIntOrNull() ?: 0)
            showCongratulations()
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun showCongratulations() {
        // Baseline minus current count, for example 10 saved and 7 now gives 3 made up.
        val count = countFirst - Qaza.Fasting.count
        if (count > 0) {
            val layout = binding.congratulationsLayout
            layout.root.visibility = View.VISIBLE
            layout.textView.text =
                this.getString(R.string.qa_congratulations_you_have_made_up_s_missed_fastings, count.toString())

            val activity = requireActivity() as Qaza2Activity
            // Posted on the activity's handler so that back or up can cancel the delayed pop
            // through removeCallbacksAndMessages.
            activity.handler.postDelayed({
                findNavController().popBackStack()
            }, 3000)
        } else {
            // No decrease, meaning unchanged or increased, leaves without any message.
            findNavController().popBackStack()
        }
    }
}
