/*
 * Lists surahs from juz and surah summaries, read from QuranSettings or downloaded. onViewCreated
 * fetches juz summaries and then surah summaries when fewer than 30 juz summaries are saved, and
 * only surah summaries when fewer than 114 are saved. Surah summaries come in two pages of 100,
 * which loadAllSurahSummary collects by calling itself, then sorts and saves. Once both lists are
 * complete the adapter receives them together. Network failures are ignored and leave the list
 * empty, and taps open the reading screen after AdActionRunner.showMenu.
 */
package com.jalvibex.quran.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvibex.quran.adapters.QuranAllSurahsAdapter;
import com.jalvibex.quran.databinding.FragmentQuranAllSurahsBinding;
import com.jalvibex.quran.models.jsons.JuzSummary;
import com.jalvibex.quran.models.jsons.SurahSummary;
import com.jalvibex.quran.tasks.QuranRestInterface;

import app.quran.core.QuranConstants;
import app.quran.core.QuranSettings;
import app.quran.core.QuranUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.remoteconfig.AdActionRunner;
import app.remoteconfig.ContextUtils;

import app.media.RetrofitClientBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuranTabSurahFragment extends Fragment {

    private FragmentQuranAllSurahsBinding binding;
    private QuranAllSurahsAdapter quranAllSurahsAdapter;
    private List<JuzSummary> juzSummaryList = new ArrayList<>();
    private List<SurahSummary> surahSummaryList = new ArrayList<>();
    /**
     * Index of the next summary page to request; a value above 1 means both pages are in.
     */
    private int pageNoSurahSummary = 0;

    /**
     * Registered during construction, as Fragment requires; it is passed to
     * QuranUtils.launchSurahActivity.
     */
    private final ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                }
            });

    private void gotoCurrentAyah(int pageNo, int sura, int ayah) {
        // requireContext needs the fragment attached when this is called, while the context check
        // happens only when the callback runs.
        AdActionRunner.INSTANCE.showMenu(this.requireContext(), () -> {
            if (ContextUtils.isContextNull(getContext()))
                return;
            QuranUtils.launchSurahActivity(this.getContext(), someActivityResultLauncher, pageNo, sura, ayah, false);
        });
    }

    private void juzClick(int assIndex) {
        if (assIndex < 0)
            return;

        // The adapter's getItem yields a JuzSummary here, whose pages string is parsed as a
        // 1-based page and looked up at pageNo - 1 in both QuranConstants tables.
        JuzSummary juzSummary = quranAllSurahsAdapter.getItem(assIndex);
        if (juzSummary == null)
            return;

        int pageNo = Integer.parseInt(juzSummary.getPages());
        int sura = QuranConstants.pageSurahs[pageNo - 1];
        int ayah = QuranConstants.pageAyahs[pageNo - 1];
        gotoCurrentAyah(pageNo, sura, ayah);
    }

    private void loadAllJuzSummary() {
        if (ContextUtils.isContextNull(getContext()))
            return;

        Call<List<JuzSummary>> juzSummaryListCall = RetrofitClientBuilder.getRetrofit(getContext()).create(QuranRestInterface.class).getAllJuzsSummary();
        juzSummaryListCall.enqueue(new Callback<List<JuzSummary>>() {
            @Override
            public void onResponse(@NonNull Call<List<JuzSummary>> call, @NonNull Response<List<JuzSummary>> response) {
                if (response.isSuccessful()) {
                    // The field takes the reply directly; this juz list is what setData later
                    // receives alongside the summaries.
                    juzSummaryList = response.body();
                    if (juzSummaryList != null && juzSummaryList.size() != 0) {
                        if (ContextUtils.isContextNull(getContext()))
                            return;
                        // A copy is saved, then the summary pages are fetched; an empty or null
                        // reply ends the chain.
                        QuranSettings.saveAllJuzSummaryList(getContext(), new ArrayList<>(juzSummaryList));
                        loadAllSurahSummary();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<JuzSummary>> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Pages the same way as the juz tab. Page 0 sets the counter to 1 and page 1 sets it to 2. The
     * next call sorts by numeric index, saves a copy and hands both lists to the adapter.
     */
    private void loadAllSurahSummary() {
        if (ContextUtils.isContextNull(getContext()))
            return;

        // Both pages have been fetched
        if (pageNoSurahSummary > 1) {
            Collections.sort(surahSummaryList, new Comparator<SurahSummary>() {
                @Override
                public int compare(SurahSummary lhs, SurahSummary rhs) {
                    return Integer.parseInt(lhs.getIndex()) - Integer.parseInt(rhs.getIndex());
                }
            });

            QuranSettings.saveAllSurahSummaryList(getContext(), new ArrayList<>(surahSummaryList));

            if (ContextUtils.isContextNull(getContext()))
                return;
            // On the download path the juz list is the reply stored in loadAllJuzSummary.
            quranAllSurahsAdapter.setData(juzSummaryList, surahSummaryList);
            return;
        }
        Call<List<SurahSummary>> surahSummaryListCall = RetrofitClientBuilder.getRetrofit(getContext()).create(QuranRestInterface.class).getAllSurahsSummary(pageNoSurahSummary, 100);
        // The counter advances right after the call is built, so the reply's recursive call asks
        // for the next page.
        ++pageNoSurahSummary;

        surahSummaryListCall.enqueue(new Callback<List<SurahSummary>>() {
            @Override
            public void onResponse(@NonNull Call<List<SurahSummary>> call, @NonNull Response<List<SurahSummary>> response) {
                if (response.isSuccessful()) {
                    List<SurahSummary> newSurahSummaryList = response.body();
                    if (newSurahSummaryList != null && newSurahSummaryList.size() != 0) {
                        surahSummaryList.addAll(newSurahSummaryList);
                        // Only a non-empty page continues the chain toward sorting.
                        loadAllSurahSummary();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<SurahSummary>> call, @NonNull Throwable t) {
            }
        });
    }

    public static QuranTabSurahFragment newInstance() {
        QuranTabSurahFragment fragment = new QuranTabSurahFragment();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentQuranAllSurahsBinding.inflate(inflater, container, false);
        View view = this.binding.getRoot();

        if (!ContextUtils.isContextNull(getContext())) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            this.binding.recyclerViewJuz.setLayoutManager(linearLayoutManager);
            // Both lists start empty until setData; taps route to juzClick and gotoCurrentAyah.
            this.quranAllSurahsAdapter = new QuranAllSurahsAdapter(getContext(), new ArrayList<>(), new ArrayList<>(), (listItem, assIndex) -> juzClick(assIndex), (pageNo, sura, ayah) -> gotoCurrentAyah(pageNo, sura, ayah));
            this.binding.recyclerViewJuz.setAdapter(this.quranAllSurahsAdapter);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        juzSummaryList = QuranSettings.getAllJuzSummaryList(getContext());
        if (juzSummaryList == null || juzSummaryList.size() == 0 || juzSummaryList.size() < 30) { //juz
            loadAllJuzSummary();
            return;
        }

        surahSummaryList = QuranSettings.getAllSurahSummaryList(getContext());
        if (surahSummaryList == null || surahSummaryList.size() == 0 || surahSummaryList.size() < 114) { //surahs
            // Clearing the list and the page counter makes the download start from page 0 without
            // appending to a partial saved list.
            surahSummaryList = new ArrayList<>();
            pageNoSurahSummary = 0;
            loadAllSurahSummary();
            return;
        }
        // Both levels are complete, so the saved lists go straight to the adapter.
        quranAllSurahsAdapter.setData(juzSummaryList, surahSummaryList);
    }
}
