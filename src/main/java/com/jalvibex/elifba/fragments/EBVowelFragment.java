/*
 * Pages through the vowel marks of one harakat type in a ViewPager2, one EBVowelPageFragment per
 * index, with previous and next buttons that wrap around. onCreate reads the type, the starting
 * index and the page count from the arguments. onViewCreated loads the vowel list for that type
 * from DiacriticRepository or, for types 4, 5 and 6, from the REST service, then builds the
 * adapter and jumps to the start page. The position field is shared by the buttons, the page
 * callback and setToolbarTitle, which shows the current vowel's name; page changes only update
 * position and the title.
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
import com.jalvibex.elifba.databinding.EbFragmentVowelBinding;
import com.jalvibex.elifba.models.Vowel;
import com.jalvibex.elifba.tasks.EBRestInterface;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.ContextUtils;

import app.media.RetrofitClientBuilder;

import app.audio.DiacriticRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EBVowelFragment extends Fragment {

    private EbFragmentVowelBinding binding;
    /**
     * Chooses which vowel list is loaded and is passed on to every page; only types 4, 5 and 6
     * also have a network source.
     */
    private int harakatType;
    private int position;
    private int totalNo;

    private List<Vowel> vowelList;

    /**
     * Moves one page forward, wrapping from last to first: with totalNo 10, position 9 becomes 0.
     * The instant jump also fires onPageSelected, which stores the same index.
     */
    private void gotoNextVowel() {
        if (position == totalNo - 1) {
            position = 0;
        } else {
            position ++;
        }
        binding.viewPagerContainer.setCurrentItem(position, false);
    }

    /**
     * Moves one page back, wrapping from first to last: with totalNo 10, position 0 becomes 9.
     */
    private void gotoPreviousVowel() {
        if (position == 0){
            position = totalNo - 1;
        } else {
            position --;
        }
        binding.viewPagerContainer.setCurrentItem(position, false);
    }

    public EBVowelFragment() {
    }

    /**
     * Creates totalNo pages, and each page is given the harakat type and its own index so it can
     * find its vowel itself.
     */
    public static class VowelPagerAdapter extends FragmentStateAdapter {

        private final int harakatType;
        private final int totalNo;

        public VowelPagerAdapter(@NonNull FragmentActivity fragmentActivity, int harakatType, int totalNo) {
            super(fragmentActivity);
            this.harakatType = harakatType;
            this.totalNo = totalNo;
        }

        /**
         * The Fragment overload hosts the pages as child fragments that follow this fragment's
         * lifecycle.
         */
        public VowelPagerAdapter(@NonNull Fragment fragment, int harakatType, int totalNo) {
            super(fragment);
            this.harakatType = harakatType;
            this.totalNo = totalNo;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return EBVowelPageFragment.newInstance(harakatType, position);
        }

        @Override
        public int getItemCount() {
            return totalNo;
        }
    }

    /**
     * Reads the cached list for harakatType from DiacriticRepository and stops there if the list
     * has entries. Otherwise it picks the REST call that matches the type and runs it
     * asynchronously. Any other type has no call, so the list stays as the cache returned it.
     */
    private void loadVowels(){

        if (ContextUtils.isContextNull(getContext())) return;

        vowelList = DiacriticRepository.getVowelList(getContext(), harakatType);

        if (vowelList != null && vowelList.size() > 0) return;

        Call<List<Vowel>> call = null;

        EBRestInterface restInterface = RetrofitClientBuilder.getRetrofit(getContext()).create(EBRestInterface.class);
        // 4: sukuun, 5: shadda, 6: tanwiin
        if (harakatType == 4)
            call = restInterface.getSukuuns();
        else if (harakatType == 5)
            call = restInterface.getShaddas();
        else if (harakatType == 6)
            call = restInterface.getTanwiins();

        // A type outside 4 to 6, say 1, leaves call null and ends the load here.
        if (call == null) return;
        call.enqueue(new Callback<List<Vowel>>() {
            @Override
            public void onResponse(@NonNull Call<List<Vowel>> call, @NonNull Response<List<Vowel>> response) {
                // Only a successful response replaces vowelList, and only a non-empty body is also
                // copied into the cache under the same type. Failures are ignored, so the next
                // load tries the network again.
                if (response.isSuccessful()){
                    vowelList = response.body();
                    if (vowelList != null && vowelList.size() > 0) {
                        // The response can arrive after the fragment has detached, so the context
                        // is checked again before the cache is written.
                        if (!ContextUtils.isContextNull(getContext())) {
                            DiacriticRepository.setVowelList(getContext(), harakatType, new ArrayList<>(vowelList));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Vowel>> call, @NonNull  Throwable t) {}
        });
    }

    /**
     * Puts the name of the vowel at position in the action bar. It does nothing when the activity,
     * the action bar, the list or the entry is missing.
     */
    private void setToolbarTitle(){

        if (ContextUtils.isActivityUnusable(getActivity())) return;
        if (!(getActivity() instanceof ElifbaActivity)) return;
        if (((ElifbaActivity) getActivity()).getSupportActionBar() == null) return;

        if (vowelList == null) return;

        Vowel vowel = vowelList.get(position);
        if (vowel == null) return;

        ((ElifbaActivity) getActivity()).getSupportActionBar().setTitle(vowel.getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the type, position and count all stay 0, which means no network
        // source and no pages.
        if (getArguments() != null) {
            harakatType = getArguments().getInt("harakat_vowel_type");
            position = getArguments().getInt("position_name");
            totalNo = getArguments().getInt("total_no_name");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EbFragmentVowelBinding.inflate(inflater, container, false);

        binding.btnPrevious.setOnClickListener(view -> gotoPreviousVowel());
        binding.btnNext.setOnClickListener(view -> gotoNextVowel());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding so the destroyed view can be freed; the type, position and list
        // fields survive for the next view.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts before the activity check, so the cache read or network fetch still runs
        // when the pager is skipped.
        loadVowels();

        if (ContextUtils.isActivityUnusable(getActivity())) return;

        VowelPagerAdapter pagerAdapter = new VowelPagerAdapter(this, harakatType, totalNo);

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
                // Follows swipes, so the buttons continue from the visible page and the title
                // matches it.
                position = pos;
                setToolbarTitle();
            }
        };

        // Registered before the adapter is set and before the initial jump, so a programmatic jump
        // to a different start page is reported and sets the title.
        binding.viewPagerContainer.registerOnPageChangeCallback(pageChangeCallback);
        binding.viewPagerContainer.setAdapter(pagerAdapter);

        // Jumps instantly to the starting vowel; a negative index is ignored.
        if (position >= 0) binding.viewPagerContainer.setCurrentItem(position, false);
    }
}
