/*
 * Shows hadiths in a horizontally paging ViewPager2, pairing a response in the device language
 * with an Arabic one and remembering the last page viewed. onViewCreated sets up the pager and
 * starts getAllHadiths. Every branch of its callback chains into getAllHaditsArabic, so the two
 * requests run one after the other. Each successful response is appended to its list, and
 * setViewPager rebinds the adapter, restores the saved page from SharedPreferences and reads the
 * total from the response meta. Page changes update the counter text and write the zero-based
 * position back to the same preferences key.
 */
package com.jalvibex.hadith.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvibex.hadith.activities.HadithActivity;
import com.jalvibex.hadith.adapters.H_HadithSliderAdapter;
import com.jalvibex.hadith.databinding.HFragmentHadithBinding;
import com.jalvibex.hadith.models.H_ApiMultipleResponse;
import com.jalvibex.hadith.utils.IncreasePageTransformer;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.remoteconfig.ContextUtils;

import app.api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class H_HadithFragment extends Fragment
{
    private HFragmentHadithBinding hHadithBinding;
    /**
     * Holds the device-language responses. Each successful call appends the whole response as one
     * element, and setViewPager reads only element 0 for the total.
     */
    private final ArrayList<H_ApiMultipleResponse> hadithList = new ArrayList<>();
    /**
     * Holds the Arabic responses, filled the same way by getAllHaditsArabic; both lists are handed
     * to the adapter together.
     */
    private final ArrayList<H_ApiMultipleResponse> hadithListArabic = new ArrayList<>();
    /**
     * Static, so every instance of this fragment shares it; it is filled in onCreate and read by
     * index in languageControl.
     */
    private static final ArrayList<String> supportedLanguages = new ArrayList<>();
    private H_HadithSliderAdapter adapter;
    /**
     * totalItems stays 0 until setViewPager reads a response meta, so a page selected before that
     * shows a total of 0.
     */
    private int totalItems; private int selectedPosition = 0;
    /**
     * Set in onCreate from requireContext and used for the adapter and for the preferences file.
     */
    Context context;
    private static final String SHARED_PREFS = "sharedPrefs";
    private static final String PAGE_NUMBER = "pageNumber";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        context = requireContext();
        setSupportedLanguages();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with attachToParent false because the fragment returns the root to its
        // container itself.
        this.hHadithBinding = HFragmentHadithBinding.inflate(inflater, container, false);
        return this.hHadithBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        if (ContextUtils.isContextNull(getContext())) return;

        // The adapter gets the still-empty lists here; setViewPager hands them over again once
        // data arrives.
        this.adapter = new H_HadithSliderAdapter(context);
        this.adapter.setHadithList(this.hadithList, this.hadithListArabic);
        this.hHadithBinding.viewPager.setAdapter(this.adapter);
        // A padding of 64 pixels on each side with clipping turned off lets the neighbouring pages
        // show at the edges.
        this.hHadithBinding.viewPager.setClipToPadding(false);
        this.hHadithBinding.viewPager.setClipChildren(false);
        this.hHadithBinding.viewPager.setPadding(64, 0, 64, 0);
        // Keeps three pages attached on each side of the current one.
        this.hHadithBinding.viewPager.setOffscreenPageLimit(3);
        // Child 0 of a ViewPager2 is its internal RecyclerView, so this turns off the overscroll
        // glow of the scrolling view.
        this.hHadithBinding.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.hHadithBinding.viewPager.setPageTransformer(new IncreasePageTransformer());

        this.hHadithBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Shows a one-based counter but saves the zero-based position, which setViewPager
                // passes straight to setCurrentItem; selecting position 4 shows "5 / total" and
                // stores 4.
                setPageNumber(position + 1, totalItems);
                savePageNumber(position);
                int oldPosition = selectedPosition;
                selectedPosition = position;
            }

        });

        // Only the bare language code is used, e.g. "fr"; a code not in the list, such as "de", is
        // replaced by "en" in getAllHadiths.
        String defaultLanguage = Locale.getDefault().getLanguage();
        this.getAllHadiths(defaultLanguage);
    }

    private void getAllHadiths(String lang)
    {
        if (ContextUtils.isContextNull(getContext())) return;

        if (!this.languageControl(lang))
        {
            lang = "en";
        }

        // The Arabic request is issued from every branch of this callback, so it follows this one
        // rather than running in parallel.
        ApiClient.getInstance().getApi().getHadiths(lang, 1L, 1L, 3000L).enqueue(new Callback<H_ApiMultipleResponse>() {
            @Override
            public void onResponse(@NonNull Call<H_ApiMultipleResponse> call, @NonNull Response<H_ApiMultipleResponse> response)
            {
                if (response.isSuccessful() && response.body() != null)
                {
                    hadithList.add(response.body());
                    setProgressVisibilityGone();
                    setViewPager();
                    getAllHaditsArabic();
                }
                else
                {
                    // A non-successful response adds nothing but still hides the progress layout
                    // and moves on to Arabic.
                    setProgressVisibilityGone();
                    getAllHaditsArabic();
                }
            }

            @Override
            public void onFailure(@NonNull Call<H_ApiMultipleResponse> call, Throwable t)
            {
                setProgressVisibilityGone();
                // The error text reaches the user only when the activity is usable and is a
                // HadithActivity; otherwise it is dropped.
                if (!ContextUtils.isActivityUnusable(getActivity()))
                {
                    if (getActivity() instanceof HadithActivity)
                    {
                        ((HadithActivity) getActivity()).showSnackBarMessage(t.getLocalizedMessage());
                    }
                }
                getAllHaditsArabic();
            }
        });
    }

    private void getAllHaditsArabic()
    {
        if (ContextUtils.isContextNull(getContext())) return;
        // Uses the same arguments as the first request but a fixed "ar" code.
        ApiClient.getInstance().getApi().getHadiths("ar", 1L, 1L, 3000L).enqueue(new Callback<H_ApiMultipleResponse>() {
            @Override
            public void onResponse(@NonNull Call<H_ApiMultipleResponse> call, @NonNull Response<H_ApiMultipleResponse> response) {
                // An unsuccessful Arabic response does nothing here: no list change, no progress
                // change, no message.
                if (response.isSuccessful() && response.body() != null)
                {
                    hadithListArabic.add(response.body());
                    setProgressVisibilityGone();
                    setViewPager();
                }
            }

            @Override
            public void onFailure(@NonNull Call<H_ApiMultipleResponse> call, Throwable t)
            {
                setProgressVisibilityGone();
                if (!ContextUtils.isActivityUnusable(getActivity()))
                {
                    if (getActivity() instanceof HadithActivity)
                    {
                        ((HadithActivity) getActivity()).showSnackBarMessage(t.getLocalizedMessage());
                    }
                }
            }
        });
    }

    private boolean languageControl(@NonNull String languageCode)
    {
        // Returns true when the code equals any of the first 23 entries, the ones
        // setSupportedLanguages adds in order. The list must already hold at least 23 entries, or
        // get throws IndexOutOfBoundsException.
        return languageCode.equals(supportedLanguages.get(0)) ||
                languageCode.equals(supportedLanguages.get(1)) || languageCode.equals(supportedLanguages.get(2)) || languageCode.equals(supportedLanguages.get(3)) ||
                languageCode.equals(supportedLanguages.get(4)) || languageCode.equals(supportedLanguages.get(5)) || languageCode.equals(supportedLanguages.get(6)) ||
                languageCode.equals(supportedLanguages.get(7)) || languageCode.equals(supportedLanguages.get(8)) || languageCode.equals(supportedLanguages.get(9)) ||
                languageCode.equals(supportedLanguages.get(10)) || languageCode.equals(supportedLanguages.get(11)) || languageCode.equals(supportedLanguages.get(12)) ||
                languageCode.equals(supportedLanguages.get(13)) || languageCode.equals(supportedLanguages.get(14)) || languageCode.equals(supportedLanguages.get(15)) ||
                languageCode.equals(supportedLanguages.get(16)) || languageCode.equals(supportedLanguages.get(17)) || languageCode.equals(supportedLanguages.get(18)) ||
                languageCode.equals(supportedLanguages.get(19)) || languageCode.equals(supportedLanguages.get(20)) || languageCode.equals(supportedLanguages.get(21)) ||
                languageCode.equals(supportedLanguages.get(22));
    }

    private long loadPageNumber()
    {
        // Falls back to 0, the first page, when there is no context or nothing has been saved yet.
        if (ContextUtils.isContextNull(getContext())) return 0;

        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        return prefs.getLong(PAGE_NUMBER, 0);
    }

    private void savePageNumber(long pageNumber)
    {
        if (ContextUtils.isContextNull(getContext())) return;

        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE).edit();
        editor.putLong(PAGE_NUMBER, pageNumber);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a page change does not wait on storage.
        editor.apply();
    }

    private void setPageNumber(long currentPage, long totalPages)
    {
        // MessageFormat formats the numbers with the default locale's grouping, so with 1234 items
        // an English locale shows "1 / 1,234".
        this.hHadithBinding.pageNumber.setText(MessageFormat.format("{0} / {1}", currentPage, totalPages));
    }

    private void setProgressVisibilityGone()
    {
        // Swaps the loading layout for the pager once a request has finished, whether it succeeded
        // or failed.
        this.hHadithBinding.progressBarLayout.setVisibility(View.GONE);
        this.hHadithBinding.viewPager.setVisibility(View.VISIBLE);
    }

    private void setSupportedLanguages()
    {
        // Each call appends these 23 codes; languageControl checks indexes 0 to 22.
        supportedLanguages.add("ar");
        supportedLanguages.add("en");
        supportedLanguages.add("fr");
        supportedLanguages.add("es");
        supportedLanguages.add("tr");
        supportedLanguages.add("ur");
        supportedLanguages.add("id");
        supportedLanguages.add("bs");
        supportedLanguages.add("ru");
        supportedLanguages.add("bn");
        supportedLanguages.add("zh");
        supportedLanguages.add("fa");
        supportedLanguages.add("tl");
        supportedLanguages.add("hi");
        supportedLanguages.add("vi");
        supportedLanguages.add("si");
        supportedLanguages.add("ug");
        supportedLanguages.add("ku");
        supportedLanguages.add("ha");
        supportedLanguages.add("pt");
        supportedLanguages.add("ml");
        supportedLanguages.add("te");
        supportedLanguages.add("sw");
    }

    private void setViewPager()
    {
        if (ContextUtils.isContextNull(getContext())) return;

        // Runs after each successful response, so it can run twice. Each run rebinds the adapter
        // with both lists and jumps back to the saved page.
        this.adapter.setHadithList(this.hadithList, this.hadithListArabic);
        this.hHadithBinding.viewPager.setAdapter(this.adapter);
        // The stored long is narrowed to int for setCurrentItem, and the jump is made without
        // animation.
        int savedPageNumber = (int) this.loadPageNumber();
        this.hHadithBinding.viewPager.setCurrentItem(savedPageNumber, false);

        // An Arabic-only load takes its total from the Arabic response.
        if (!this.hadithList.isEmpty() || !this.hadithListArabic.isEmpty())
        {
            this.totalItems = (int) (this.hadithList.isEmpty() ? this.hadithListArabic : this.hadithList).get(0).getMeta().getTotal_items();
            // The chosen response must have a non-null meta; the saved zero-based page is shown
            // one-based.
            setPageNumber(savedPageNumber + 1, this.totalItems);
        }
    }
}
