/*
 * Pages through one harakat group in a ViewPager2, with one EBHarakatPageFragment per index, and
 * starts at the index given in the arguments. The arguments supply the type, the start position
 * and the page count, and the pager size comes from that count, not from the loaded list.
 * loadHarakats reads the cached list from DiacriticRepository and, when that is empty, fetches
 * type 1, 2 or 3 over Retrofit and stores the result back into the repository. The page-change
 * callback keeps `position` in step and refreshes the toolbar title, while the previous and next
 * buttons wrap around at either end.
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
import com.jalvibex.elifba.databinding.EbFragmentHarakatBinding;
import com.jalvibex.elifba.models.Harakat;
import com.jalvibex.elifba.tasks.EBRestInterface;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.ContextUtils;

import app.media.RetrofitClientBuilder;

import app.audio.DiacriticRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EBHarakatFragment extends Fragment {

    /**
     * Used only for the toolbar title. It comes from the repository or from the network callback
     * and can stay null.
     */
    private List<Harakat> harakatList;
    private EbFragmentHarakatBinding binding;

    /**
     * These three come from the arguments in onCreate and stay 0 when there are no arguments.
     */
    private int harakatType;
    private int position;
    private int totalNo;

    //region private methods

    private void gotoNextHarakat() {
        // Wraps forward: with totalNo 5, position 4 becomes 0 and any other position moves up by
        // one.
        if (position == totalNo - 1)
            position = 0;
        else
            position += 1;

        // Jumps without animation; onPageSelected then reports the same index and updates the
        // title.
        binding.viewPagerContainer.setCurrentItem(position, false);
    }

    private void gotoPreviousHarakat() {
        // Wraps backward: with totalNo 5, position 0 becomes 4.
        if (position == 0)
            position = totalNo - 1;
        else
            position -= 1;

        binding.viewPagerContainer.setCurrentItem(position, false);
    }

    private void loadHarakats() {
        if (ContextUtils.isContextNull(getContext())) return;

        harakatList =
                DiacriticRepository.getHarakatList(getContext(), harakatType);

        // A non-empty cached list ends the load, and no request is made.
        if (harakatList != null && harakatList.size() > 0) return;

        EBRestInterface restInterface =
                RetrofitClientBuilder.getRetrofit(getContext()).create(EBRestInterface.class);

        Call<List<Harakat>> call = null;
        // Types other than 1, 2 or 3 leave call null, so nothing is fetched.
        if (harakatType == 1) call = restInterface.getFathas();
        else if (harakatType == 2) call = restInterface.getKasras();
        else if (harakatType == 3) call = restInterface.getDammas();

        if (call == null) return;

        // The request runs asynchronously, so the pager is already built by the time a response
        // arrives.
        call.enqueue(new Callback<List<Harakat>>() {
            @Override
            public void onResponse(
                    @NonNull Call<List<Harakat>> call,
                    @NonNull Response<List<Harakat>> response) {
                // An unsuccessful response changes nothing, and neither does onFailure below.
                if (!response.isSuccessful()) return;

                // The field is assigned before the empty check, so a null body leaves harakatList
                // null.
                harakatList = response.body();

                if (harakatList == null || harakatList.size() <= 0) return;

                if (ContextUtils.isContextNull(getContext())) return;

                // Stores a new ArrayList copy of the response under this type, where page
                // fragments and later visits look it up; the open pager is not refreshed.
                DiacriticRepository.setHarakatList(getContext(), harakatType, new ArrayList<>(harakatList));
            }

            @Override
            public void onFailure(@NonNull Call<List<Harakat>> call, @NonNull Throwable t) {

            }
        });
    }

    private void setToolbarTitle() {
        if (ContextUtils.isActivityUnusable(getActivity())) return;
        if (!(getActivity() instanceof ElifbaActivity)) return;
        if (((ElifbaActivity) getActivity()).getSupportActionBar() == null) return;
        // Without a loaded list the title keeps its current text.
        if (harakatList == null) return;

        // The title is taken from the entry at the current page index.
        Harakat harakat = harakatList.get(position);
        if (harakat == null) return;
        ((ElifbaActivity) getActivity()).getSupportActionBar().
                setTitle(harakat.getNameArabic());
    }

    //endregion

    //region HarakatPagerAdapter class

    public static class HarakatPagerAdapter extends FragmentStateAdapter {

        private final int totalNo;
        private final int harakatType;

        /**
         * The two constructors differ only in the host passed to FragmentStateAdapter: an
         * activity, or a fragment whose child fragments hold the pages.
         */
        public HarakatPagerAdapter(@NonNull FragmentActivity fragmentActivity, int type, int total) {
            super(fragmentActivity);

            harakatType = type;
            totalNo = total;
        }

        public HarakatPagerAdapter(@NonNull Fragment fragment, int type, int total) {
            super(fragment);

            harakatType = type;
            totalNo = total;
        }

        @NonNull
        @Override
        public Fragment createFragment(int i) {
            // Each page gets only the type and its index and looks up its own Harakat.
            return EBHarakatPageFragment.newInstance(harakatType, i);
        }

        @Override
        public int getItemCount() {
            // Fixed when the adapter is built, from the count passed in the arguments.
            return totalNo;
        }
    }

    //endregion

    //region override methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // These keys match those written by EBHarakatListFragment.gotoHarakatFragment.
            harakatType = getArguments().getInt("harakat_vowel_type");
            position = getArguments().getInt("position_name");
            totalNo = getArguments().getInt("total_no_name");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = EbFragmentHarakatBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        binding.btnPrevious.setOnClickListener(view1 -> gotoPreviousHarakat());
        binding.btnNext.setOnClickListener(view1 -> gotoNextHarakat());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts the load before the pager exists; the titles depend on it having finished.
        loadHarakats();

        if (ContextUtils.isActivityUnusable(getActivity())) return;

        // Built with this fragment as host, so the pages are child fragments of this screen.
        HarakatPagerAdapter harakatPagerAdapter =
                new HarakatPagerAdapter(this, harakatType, totalNo);

        ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The parameter hides the field, so the field is named through
                // EBHarakatFragment.this.
                EBHarakatFragment.this.position = position;

                setToolbarTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        };

        // Registered before the adapter and setCurrentItem, so selections made by the calls below
        // reach setToolbarTitle.
        binding.viewPagerContainer.registerOnPageChangeCallback(onPageChangeCallback);
        binding.viewPagerContainer.setAdapter(harakatPagerAdapter);
        if (position >= 0)
            binding.viewPagerContainer.setCurrentItem(position, false);
    }

    //endregion

}
