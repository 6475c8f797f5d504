/*
 * Shows one diacritic's summary screen. onCreate looks the diacritic up from the "position_name"
 * argument, and onViewCreated fills the large image, description, button label and toolbar title
 * from it. The button leads to a list screen for that diacritic. The lookup has to happen before
 * the view is built, because each view step skips itself when diacritic is null.
 */
package com.jalvibex.elifba.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jalvibex.elifba.R
import com.jalvibex.elifba.activities.ElifbaActivity
import com.jalvibex.elifba.databinding.EbFragmentHarakatSummaryBinding
import com.jalvibex.elifba.models.Diacritic
import app.audio.DiacriticRepository
import navigation.NavigationHelper
import app.remoteconfig.AdActionRunner
import app.remoteconfig.ContextUtils

class EBHarakatSummaryFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var binding: EbFragmentHarakatSummaryBinding? = null
    private var diacritic: Diacritic? = null

    /**
     * Sends the diacritic's number and name as the list screen's arguments, moving from
     * dest_harakat_summary to dest_harakat_list.
     */
    private fun gotoHarakatListFragment() {
        if (ContextUtils.isFragmentUnusable(this)) return
        val item = diacritic ?: return
        val bundle = Bundle().apply {
            // Both keys are read by the destination; the button listener is attached even when
            // no diacritic was found, so navigation is skipped in that case.
            putInt("harakat_vowel_type", item.number)
            putString("title_name", item.name)
        }
        NavigationHelper.navigate(findNavController(), R.id.dest_harakat_summary, R.id.dest_harakat_list, bundle)
    }

    private fun setToolbarTitle() {
        if (ContextUtils.isActivityUnusable(activity)) return
        // Only an ElifbaActivity host gets its title changed; any other host leaves the toolbar as
        // it is.
        val ebActivity = if (activity is ElifbaActivity) activity as ElifbaActivity else return
        if (ebActivity.supportActionBar == null) return
        val item = diacritic ?: return
        ebActivity.supportActionBar!!.title = item.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Without arguments, diacritic stays null and the screen shows only its inflated
            // layout.
            diacritic = DiacriticRepository.getDiacritic(context, requireArguments().getInt("position_name"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EbFragmentHarakatSummaryBinding.inflate(inflater, container, false)
        binding!!.btnLetters.setOnClickListener {
            // The click goes to AdActionRunner, which receives the navigation as a callback
            // instead of the fragment navigating directly.
            AdActionRunner.showMenu(requireContext()) { gotoHarakatListFragment() }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding on to a destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (diacritic != null && binding != null && !ContextUtils.isContextNull(context)) {
            // Images are cached on disk in every form, cropped to fill the view and shown without
            // a fade.
            val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate()
            if (!ContextUtils.isContextNull(context)) {
                Glide.with(context!!).load(diacritic!!.drawableBig).apply(requestOptions).into(binding!!.imgHarakat)
            }
            binding!!.txtDescription.text = diacritic!!.description
            // The button label is a format string filled with the diacritic's name.
            binding!!.btnLetters.text = getString(R.string.eb_letters_harakat_name, diacritic!!.name)
            setToolbarTitle()
        }
    }
}
