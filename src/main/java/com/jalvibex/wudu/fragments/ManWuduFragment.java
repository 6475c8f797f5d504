/*
 * Shows the man's wudu steps as a swipeable pager of images with captions. onCreate casts the host
 * activity to WuduActivity and reads the man image and text arrays from it, so this fragment works
 * only inside that activity. onCreateView inflates the data-binding layout. onViewCreated then
 * builds a WuduImageAdapter from the saved context and arrays, sets it on the pager and links the
 * page indicators to the pager. The binding field is assigned only in onCreateView, so
 * onViewCreated depends on Android calling that method first.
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
import com.jalvibex.wudu.databinding.WuduFragmentManWuduBinding;

import app.remoteconfig.ContextUtils;
import com.nortetra.ramadan.kozalakug.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class ManWuduFragment extends Fragment {

    /**
     * Assigned in onCreateView and read in onViewCreated for its viewPager and indicators.
     */
    WuduFragmentManWuduBinding manWuduBinding;
    /**
     * Captured once in onCreate and later handed to the adapter.
     */
    Context context;
    /**
     * Resource arrays taken from the host activity and passed to the adapter unchanged.
     */
    int[] imageList;
    int[] textList;
    /**
     * Host activity, cast in onCreate; holds the arrays this fragment shows.
     */
    WuduActivity wuduActivity;

    public ManWuduFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // cast throws ClassCastException under any other host activity.
        wuduActivity = ((WuduActivity) requireActivity());
        context = requireContext();
        // The arrays are read once per onCreate, so the pager shows whatever the activity returned
        // at that moment.
        imageList = wuduActivity.getManImageList();
        textList = wuduActivity.getManTextList();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        manWuduBinding = DataBindingUtil.inflate(inflater, R.layout.wudu_fragment_man_wudu, container, false);
        // The root goes back unattached (the false argument above) because the fragment system
        // adds it to the container itself.
        return manWuduBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When ContextUtils.isContextNull reports true, the method returns before any adapter is
        // set, and the pager stays empty.
        if(ContextUtils.isContextNull(getContext())) return;
        // Uses the context stored in onCreate, not a fresh lookup.
        WuduImageAdapter wuduImageAdapter = new WuduImageAdapter(context, imageList, textList);
        manWuduBinding.viewPager.setAdapter(wuduImageAdapter);
        // The adapter is set on the pager before the indicators are linked to it.
        manWuduBinding.indicators.setViewPager(manWuduBinding.viewPager);
        // This call replaces any listener set earlier through the same method; all three callbacks
        // are empty, so paging triggers nothing extra.
        manWuduBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
