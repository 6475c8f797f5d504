/*
 * Shows the woman's wudu steps as a swipeable pager of images with captions. onCreate casts the
 * host activity to WuduActivity and reads the woman image and text arrays from it, so this
 * fragment works only inside that activity. onCreateView inflates the data-binding layout.
 * onViewCreated builds a WuduImageAdapter, sets it on the pager and links the page indicators to
 * the pager. The binding field is assigned only in onCreateView, so onViewCreated depends on that
 * method running first.
 */
package com.jalvibex.wudu.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalvibex.wudu.activities.WuduActivity;
import com.jalvibex.wudu.adapters.WuduImageAdapter;
import com.jalvibex.wudu.databinding.WuduFragmentWomanWuduBinding;

import app.remoteconfig.ContextUtils;
import com.nortetra.ramadan.kozalakug.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class WomanWuduFragment extends Fragment {

    /**
     * Host activity, cast in onCreate; it supplies the woman image and text arrays.
     */
    WuduActivity wuduActivity;
    /**
     * Assigned in onCreateView and read in onViewCreated for its viewPager and indicators.
     */
    WuduFragmentWomanWuduBinding womanWuduBinding;
    /**
     * Stored in onCreate but unused below; onViewCreated calls requireContext() instead.
     */
    Context context;
    /**
     * Resource arrays from the host activity, passed to the adapter unchanged.
     */
    int[] imageList;
    int[] textList;

    public WomanWuduFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // cast throws ClassCastException under any other host activity.
        wuduActivity = ((WuduActivity) requireActivity());
        context = requireContext();
        // The arrays are read once per onCreate, so later changes in the activity do not reach
        // this pager.
        imageList = wuduActivity.getWomanImageList();
        textList = wuduActivity.getWomanTextList();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        womanWuduBinding = DataBindingUtil.inflate(inflater, R.layout.wudu_fragment_woman_wudu, container, false);
        // The root goes back unattached because the fragment system adds it to the container.
        return womanWuduBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns before building the adapter when ContextUtils.isContextNull reports true,
        // leaving the pager empty.
        if(ContextUtils.isContextNull(getContext())) return;
        // requireContext() throws if the fragment is detached, but the check above has already
        // returned in the case it tests.
        WuduImageAdapter wuduImageAdapter = new WuduImageAdapter(requireContext(), imageList, textList);
        womanWuduBinding.viewPager.setAdapter(wuduImageAdapter);
        womanWuduBinding.indicators.setViewPager(womanWuduBinding.viewPager);
        // This call replaces any listener set earlier the same way; its callbacks are empty, so
        // page changes cause no action.
        womanWuduBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
