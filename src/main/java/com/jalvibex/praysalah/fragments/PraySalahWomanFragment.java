/*
 * Shows the woman's prayer steps as image-and-caption pages in a ViewPager with an indicator,
 * mirroring the man's screen but with the activity's woman arrays. The host PraySalahActivity, its
 * context and the activity-scoped ViewModel are captured in onCreate. The binding is inflated in
 * onCreateView. In onViewCreated the sect picks the first arrays for a new PrayerImageAdapter, and
 * a LiveData observer on hanfi replaces them later. The sect must be read before it is compared,
 * since the field starts out null.
 */
package com.jalvibex.praysalah.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.jalvibex.praysalah.R;
import com.jalvibex.praysalah.activities.PraySalahActivity;
import com.jalvibex.praysalah.adapters.PrayerImageAdapter;
import com.jalvibex.praysalah.databinding.PsFragmentPrayerSalahWomanBinding;
import com.jalvibex.praysalah.viewmodel.PraySalahViewModel;

import app.remoteconfig.ContextUtils;

public class PraySalahWomanFragment extends Fragment {

    PraySalahActivity praySalahActivity;
    PsFragmentPrayerSalahWomanBinding salahWomanBinding;

    int[] imageList;
    int[] textList;
    /**
     * Starts as null, so setFragmentView has to run before the sect.equals checks in
     * onViewCreated, or they throw NullPointerException.
     */
    String sect;
    Context context;
    PraySalahViewModel praySalahViewModel;

    public PraySalahWomanFragment() {

    }

    /**
     * Forwards the hanfi choice to the activity's woman image list.
     */
    public int[] getImageId(boolean hanfi) {
        return praySalahActivity.getWomanImageList(hanfi);
    }

    public int[] getTextId(boolean hanfi) {
        return praySalahActivity.getWomanTextList(hanfi);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException unless the host activity is a PraySalahActivity.
        this.praySalahActivity = (PraySalahActivity) requireActivity();
        this.context = requireContext();
        // The provider is keyed on the activity, so this returns the same ViewModel instance any
        // other caller gets from that activity. A hanfi change posted there is seen here too.
        praySalahViewModel = new ViewModelProvider(praySalahActivity).get(PraySalahViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is returned unattached; the fragment manager places it in the container.
        salahWomanBinding = DataBindingUtil.inflate(inflater, R.layout.ps_fragment_prayer_salah_woman, container, false);
        return salahWomanBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context nothing is bound and the pager has no adapter.
        if (ContextUtils.isContextNull(getContext())) return;

        // The first lists follow the activity's selected sect; later hanfi values replace them.
        setFragmentView();
        // Example: a selected sect of "hanfi" or an empty string gives true, so the hanfi arrays
        // load first; any other sect gives false.
        imageList = getImageId(sect.equals("hanfi"));
        textList = getTextId(sect.equals("hanfi"));
        PrayerImageAdapter prayerImageAdapter = new PrayerImageAdapter(this.context, imageList, textList);
        salahWomanBinding.viewPager.setAdapter(prayerImageAdapter);




        salahWomanBinding.indicators.setViewPager(salahWomanBinding.viewPager);

        // Bound to the view's lifecycle, so the observer does not outlive the view. A value
        // already held by hanfi is delivered on activation and overrides the sect-based arrays set
        // just above.
        praySalahViewModel.getHanfi().observe(getViewLifecycleOwner(), aBoolean -> {
            prayerImageAdapter.setResourceIds(getImageId(aBoolean), getTextId(aBoolean));
        });
        salahWomanBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void setFragmentView() {

        // Looks up the activity again through requireActivity instead of the cached field. This
        // throws IllegalStateException if the fragment is not attached at that moment.
        sect = ((PraySalahActivity) requireActivity()).getSelectedSect();
        if (sect.equals("")) {
            sect = "hanfi";
        }
    }

}
