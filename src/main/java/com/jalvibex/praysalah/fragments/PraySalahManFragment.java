/*
 * Shows the man's prayer steps as a swipeable pager of images with captions and a page indicator.
 * onCreate caches the host PraySalahActivity, its context and the activity-scoped
 * PraySalahViewModel. onCreateView inflates the data-bound layout. onViewCreated reads the
 * activity's selected sect to choose the first image and text arrays, then builds the adapter. It
 * also observes the shared hanfi LiveData so later changes swap the adapter's arrays in place. The
 * image and text arrays always come from the activity, which decides their contents from a single
 * hanfi flag.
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
import com.jalvibex.praysalah.databinding.PsFragmentPrayerSalahManBinding;
import com.jalvibex.praysalah.viewmodel.PraySalahViewModel;

import app.remoteconfig.ContextUtils;

public class PraySalahManFragment extends Fragment {

    PraySalahActivity praySalahActivity;
    PsFragmentPrayerSalahManBinding salahManBinding;

    int[] imageList;
    int[] textList;
    String sect = "";
    Context context;
    PraySalahViewModel praySalahViewModel;

    public PraySalahManFragment() {

    }


    /**
     * Forwards to the activity; true picks the hanfi arrays and false the other set.
     */
    public int[] getImageId(boolean hanfi) {
        return praySalahActivity.getManImageList(hanfi);
    }

    public int[] getTextId(boolean hanfi) {
        return praySalahActivity.getManTextList(hanfi);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // PraySalahActivity.
        this.praySalahActivity = (PraySalahActivity) requireActivity();
        this.context = requireContext();
        // The provider is built on the activity, not the fragment. Every caller using the
        // activity's provider therefore gets this same instance, so a setHanfi made elsewhere
        // reaches the observer below.
        praySalahViewModel = new ViewModelProvider(praySalahActivity).get(PraySalahViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        salahManBinding = DataBindingUtil.inflate(inflater, R.layout.ps_fragment_prayer_salah_man, container, false);
        return salahManBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context no adapter, indicator or observer is set up and the pager stays empty.
        if (ContextUtils.isContextNull(getContext())) return;
        // The first lists follow the activity's selected sect; later hanfi values replace them.
        setFragmentView();
        // Example: getSelectedSect returns "", setFragmentView turns sect into "hanfi", and true
        // is passed here. Any other non-empty sect string gives false.
        imageList = getImageId(sect.equals("hanfi"));
        textList = getTextId(sect.equals("hanfi"));
        PrayerImageAdapter prayerImageAdapter = new PrayerImageAdapter(this.context, imageList, textList);
        salahManBinding.viewPager.setAdapter(prayerImageAdapter);

        salahManBinding.indicators.setViewPager(salahManBinding.viewPager);

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and re-added on re-creation without piling up. If hanfi already holds a value, LiveData
        // delivers it once the view is active, replacing the sect-based arrays above. If nothing
        // was ever posted, the initial arrays stay.
        praySalahViewModel.getHanfi().observe(getViewLifecycleOwner(), aBoolean -> {
            prayerImageAdapter.setResourceIds(getImageId(aBoolean), getTextId(aBoolean));
        });
        salahManBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

    /**
     * Must run before the arrays are built in onViewCreated, because the sect string it sets
     * decides their first contents.
     */
    public void setFragmentView() {

        // A null return from getSelectedSect would make the equals call below throw
        // NullPointerException; an empty string falls back to "hanfi".
        sect = praySalahActivity.getSelectedSect();
        if (sect.equals("")) {
            sect = "hanfi";
        }
    }


}
