/*
 * Hosts a ViewPager2 that pages through letters, one EBLetterPageFragment per index, with previous
 * and next buttons that wrap around at the ends. onCreate reads the starting index and the page
 * count from the arguments. onViewCreated loads the letter list from ElifbaPreferences or, when
 * that cache is empty, from the REST service, then builds the adapter and jumps to the starting
 * page. The field position is shared by the buttons, the page callback and setToolbarTitle, so
 * both a swipe and a button press end up naming the current letter in the action bar.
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
import com.jalvibex.elifba.databinding.EbFragmentLetterBinding;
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

public class EBLetterFragment extends Fragment {

    private EbFragmentLetterBinding binding;
    private int position;
    private int totalNo;

    private List<Letter> letterList;

    /**
     * Advances the shared position and moves the pager without animation, wrapping from the last
     * index back to 0: with totalNo 28, position 27 becomes 0. The pager's onPageSelected then
     * stores the same index again.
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
     * Steps back one page, wrapping from 0 to totalNo - 1, so with 28 letters position 0 becomes
     * 27.
     */
    private void gotoPreviousLetter() {
        if (position == 0){
            position = totalNo - 1;
        } else {
            position --;
        }
        binding.viewPagerContainer.setCurrentItem(position, false);
    }

    public EBLetterFragment() {
    }

    /**
     * Gives the pager totalNo pages and builds each page from its index alone, so every page
     * fragment looks up its own letter. The Fragment constructor makes the pages child fragments
     * that follow this fragment's lifecycle.
     */
    public static class LetterPagerAdapter extends FragmentStateAdapter {

        private final int totalNo;

        public LetterPagerAdapter(@NonNull FragmentActivity fragmentActivity, int totalNo) {
            super(fragmentActivity);
            this.totalNo = totalNo;
        }

        public LetterPagerAdapter(@NonNull Fragment fragment, int totalNo) {
            super(fragment);
            this.totalNo = totalNo;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return EBLetterPageFragment.newInstance(position);
        }

        @Override
        public int getItemCount() {
            return totalNo;
        }
    }

    /**
     * Fills letterList from the preferences cache and returns at once when the cache holds at
     * least one letter. Otherwise it starts an asynchronous REST request, and letterList keeps the
     * cached null or empty value until the response arrives.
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
                // Only a successful response replaces letterList, and only a non-empty body is
                // written back to the cache as a fresh ArrayList. A failed request is dropped
                // silently, so the next onViewCreated goes to the network again.
                if (response.isSuccessful()){
                    letterList = response.body();
                    if (letterList != null && letterList.size() > 0) {
                        // The response can arrive after the fragment has detached, so the context
                        // is checked again before saving.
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
     * Sets the action bar title to the Arabic name of the letter at position. It does nothing when
     * the activity is unusable, is not an ElifbaActivity or has no action bar, or when the list or
     * the entry is null.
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
        // Without arguments, position and totalNo both stay 0, which gives a pager with no pages.
        if (getArguments() != null) {
            position = getArguments().getInt("position_name");
            totalNo = getArguments().getInt("total_no_name");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EbFragmentLetterBinding.inflate(inflater, container, false);

        binding.btnPrevious.setOnClickListener(view -> gotoPreviousLetter());
        binding.btnNext.setOnClickListener(view -> gotoNextLetter());

        return binding.getRoot();
    }

    /**
     * Drops the binding because the fragment instance outlives its view; the next onCreateView
     * inflates a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The load starts before the activity check, so the cache read or network fetch runs even
        // when the pager is not built.
        loadLetters();

        if (ContextUtils.isActivityUnusable(getActivity())) return;

        // Passing this fragment makes the pages child fragments of it rather than of the activity.
        LetterPagerAdapter pagerAdapter = new LetterPagerAdapter(this, totalNo);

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
                // Keeps the shared position in step with swipes, so the buttons continue from the
                // page the user sees and the title matches it.
                position = pos;
                setToolbarTitle();

                // runs on every second page
                if ( position % 2 == 0){
                    // Positions 0, 2, 4 and so on call AdActionRunner.showMenu with an empty
                    // completion callback; positions 1, 3, 5 do not.
                    AdActionRunner.INSTANCE.showMenu(requireContext(), () -> {});
                }
            }
        };

        // The callback is registered before the adapter is set and before the initial jump, so a
        // programmatic jump to a different page reaches onPageSelected and sets the title.
        binding.viewPagerContainer.registerOnPageChangeCallback(pageChangeCallback);
        binding.viewPagerContainer.setAdapter(pagerAdapter);

        // Jumps straight to the starting letter without a scroll animation; a negative index is
        // skipped.
        if (position >= 0) binding.viewPagerContainer.setCurrentItem(position, false);
    }
}
