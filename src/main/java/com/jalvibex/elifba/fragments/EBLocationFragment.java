/*
 * Pages through letters in a ViewPager2 whose pages are EBLocationPageFragment instances, with
 * previous and next buttons that wrap around. onCreate reads the starting index and the page count
 * from the arguments. onViewCreated fills letterList from ElifbaPreferences or the REST service,
 * builds the adapter on the view lifecycle, registers the page callback and jumps to the start
 * page. The buttons and the page callback write the field position, and setToolbarTitle reads it
 * to show the current letter's Arabic name.
 */
package com.jalvibex.elifba.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvibex.elifba.activities.ElifbaActivity;
import com.jalvibex.elifba.databinding.EbFragmentLocationBinding;
import com.jalvibex.elifba.models.Letter;
import com.jalvibex.elifba.tasks.EBRestInterface;

import java.util.ArrayList;
import java.util.List;

import app.audio.ElifbaPreferences;

import app.remoteconfig.AdActionRunner;
import app.remoteconfig.ContextUtils;

import app.media.RetrofitClientBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EBLocationFragment extends Fragment {

    private EbFragmentLocationBinding binding;
    private int position;
    private int totalNo;

    private List<Letter> letterList;

    /**
     * Steps forward and wraps: with totalNo 28, position 26 becomes 27 and 27 becomes 0. The jump
     * is instant, and the page callback stores the same index again.
     */
    private void gotoNextLetter() {
        if (position == totalNo - 1) {
            position = 0;
        } else {
            position ++;
        }
        binding.viewPagerContainer.setCurrentItem(position, false);
    }

    /**
     * Steps back and wraps: with totalNo 28, position 1 becomes 0 and 0 becomes 27.
     */
    private void gotoPreviousLetter() {
        if (position == 0){
            position = totalNo - 1;
        } else {
            position --;
        }
        binding.viewPagerContainer.setCurrentItem(position, false);
    }

    public EBLocationFragment() {
    }

    /**
     * Gives the pager totalNo pages, each an EBLocationPageFragment that fetches its own letter by
     * index.
     */
    public static class LocationPagerAdapter extends FragmentStateAdapter {

        private final int totalNo;

        public LocationPagerAdapter(@NonNull FragmentActivity fragmentActivity, int totalNo) {
            super(fragmentActivity);
            this.totalNo = totalNo;
        }

        /**
         * Uses the child fragment manager with the view's lifecycle rather than the fragment's, so
         * the pages are tied to the current view and are torn down with it. getViewLifecycleOwner
         * throws before a view exists, so this constructor works only from onViewCreated onward.
         */
        private LocationPagerAdapter(@NonNull Fragment fragment, int totalNo) {
            super(fragment.getChildFragmentManager(), fragment.getViewLifecycleOwner().getLifecycle());
            this.totalNo = totalNo;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return EBLocationPageFragment.newInstance(position);
        }

        @Override
        public int getItemCount() {
            return totalNo;
        }
    }

    /**
     * Prefers the cached list from ElifbaPreferences, and only a missing or empty cache triggers
     * the asynchronous REST call. Until that call answers, letterList keeps the cached value.
     */
    private void loadLetters(){

        if (ContextUtils.isContextNull(getContext())) return;

        letterList = ElifbaPreferences.getLetterList(getContext());

        if (letterList != null && letterList.size() > 0) return;

        EBRestInterface restInterface = RetrofitClientBuilder.getRetrofit(getContext()).create(EBRestInterface.class);
        Call<List<Letter>> call = restInterface.getLetters();
        call.enqueue(new Callback<List<Letter>>() {
            @Override
            public void onResponse(@NonNull Call<List<Letter>> call, @NonNull Response<List<Letter>> response) {
                // An unsuccessful response leaves letterList unchanged. A successful one replaces
                // it, and only a non-empty body is copied into the cache. Failures are ignored, so
                // the next onViewCreated asks the network again.
                if (response.isSuccessful()){
                    letterList = response.body();
                    if (letterList != null && letterList.size() > 0) {
                        // Rechecks the context because the response may arrive after the fragment
                        // has detached.
                        if (!ContextUtils.isContextNull(getContext())) {
                            ElifbaPreferences.setLetterList(getContext(), new ArrayList<>(letterList));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Letter>> call, @NonNull  Throwable t) {}
        });
    }

    /**
     * Titles the action bar with the Arabic name of the letter at position. It returns without
     * change when the activity, the action bar, the list or the entry is missing.
     */
    private void setToolbarTitle(){

        if (ContextUtils.isActivityUnusable(getActivity())) return;
        if (!(getActivity() instanceof ElifbaActivity)) return;
        if (((ElifbaActivity) getActivity()).getSupportActionBar() == null) return;

        if (letterList == null) return;

        Letter letter = letterList.get(position);
        if (letter == null) return;

        ((ElifbaActivity) getActivity()).getSupportActionBar().setTitle(letter.getNameArabic());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay 0, so the pager has no pages.
        if (getArguments() != null) {
            position = getArguments().getInt("position_name");
            totalNo = getArguments().getInt("total_no_name");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EbFragmentLocationBinding.inflate(inflater, container, false);

        binding.btnPrevious.setOnClickListener(view -> gotoPreviousLetter());
        binding.btnNext.setOnClickListener(view -> gotoNextLetter());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding lets the destroyed view be freed while the fragment instance lives
        // on; onCreateView makes a new binding.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadLetters();

        if (ContextUtils.isActivityUnusable(getActivity())) return;

        // The private view-lifecycle constructor is reachable here because the adapter is a nested
        // class, and by now the view exists, so getViewLifecycleOwner succeeds.
        LocationPagerAdapter pagerAdapter = new LocationPagerAdapter(this, totalNo);

        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int pos) {
                super.onPageSelected(pos);
                // Records the page the user landed on, so both buttons and the title follow
                // swipes.
                position = pos;
                setToolbarTitle();

                // runs on every second page
                if ( position % 2 == 0){
                    // Even indices 0, 2 and 4 call AdActionRunner.showMenu with a no-op callback;
                    // odd indices skip it.
                    AdActionRunner.INSTANCE.showMenu(requireContext(), () -> {});
                }
            }
        };

        // Registering the callback first means a programmatic jump to a different start page is
        // reported to onPageSelected.
        binding.viewPagerContainer.registerOnPageChangeCallback(pageChangeCallback);
        binding.viewPagerContainer.setAdapter(pagerAdapter);

        // Jumps instantly to the starting letter; a negative index is ignored.
        if (position >= 0) binding.viewPagerContainer.setCurrentItem(position, false);
    }
}
