/*
 * Shows the juz list, filling it from saved data or from a chain of network calls. refresh starts
 * the chain at the first level that is incomplete in QuranSettings. The levels run in order: juz
 * summaries, then surah summaries in pages, then full surahs in pages. Each finished level is
 * saved, and the last one builds hizbs and fills the adapter. setAdapter then starts a one-time
 * background work request, and each status update from that request redraws the list. Tapping a
 * juz turns its page into a sura and ayah and opens the reading screen after
 * AdActionRunner.showMenu.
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
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.jalvibex.quran.adapters.QuranAllJuzsAdapter;
import com.jalvibex.quran.databinding.FragmentQuranAllJuzsBinding;
import com.jalvibex.quran.models.jsons.JuzSummary;
import com.jalvibex.quran.models.jsons.Surah;
import com.jalvibex.quran.models.jsons.SurahSummary;
import com.jalvibex.quran.services.QuranCreateHizbWorker;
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

public class QuranTabJuzFragment extends Fragment {

    private FragmentQuranAllJuzsBinding binding;
    private QuranAllJuzsAdapter quranAllJuzsAdapter;
    /**
     * Index of the next getAllSurahs page to request; a value above 1 means pages 0 and 1 have
     * both arrived.
     */
    private int pageNoSurah = 0;
    /**
     * Same role for getAllSurahsSummary pages.
     */
    private int pageNoSurahSummary = 0;
    /**
     * Surah pages are appended here as they arrive, then sorted and saved as one list.
     */
    private final List<Surah> surahArrayList = new ArrayList<>();
    /**
     * Holds what the adapter shows; it is replaced by the saved list in refresh or by the network
     * reply in loadAllJuzSummary.
     */
    private List<JuzSummary> juzSummaryList = new ArrayList<>();
    /**
     * Surah summaries, either read from settings or built up page by page; loadAllSurahs passes
     * them to QuranUtils.initHizbs.
     */
    private List<SurahSummary> surahSummaryList = new ArrayList<>();

    /**
     * Registered during construction, as Fragment requires before the fragment is created; it is
     * handed to QuranUtils.launchSurahActivity, which starts the reading screen through it.
     */
    private final ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                }
            });

    private void gotoCurrentAyah(int pageNo, int sura, int ayah) {
        if (ContextUtils.isContextNull(getContext()))
            return;

        // The launch runs inside the callback given to AdActionRunner.showMenu, not directly.
        AdActionRunner.INSTANCE.showMenu(this.requireContext(), () -> QuranUtils.launchSurahActivity(this.getContext(), someActivityResultLauncher, pageNo, sura, ayah, false));
    }

    private void juzClick(int assIndex) {
        // A negative index or a null item ends the tap with nothing launched.
        if (assIndex < 0)
            return;

        JuzSummary juzSummary = quranAllJuzsAdapter.getItem(assIndex);
        if (juzSummary == null)
            return;

        // The pages string is parsed as a 1-based page number, so page 1 reads index 0 of both
        // QuranConstants tables; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        int pageNo = Integer.parseInt(juzSummary.getPages());
        int sura = QuranConstants.pageSurahs[pageNo - 1];
        int ayah = QuranConstants.pageAyahs[pageNo - 1];
        gotoCurrentAyah(pageNo, sura, ayah);
    }

    /**
     * First link of the chain: fetches all juz summaries in one call and, on a non-empty reply,
     * saves a copy before moving on to surah summaries.
     */
    private void loadAllJuzSummary() {
        if (ContextUtils.isContextNull(getContext()))
            return;

        Call<List<JuzSummary>> juzSummaryListCall = RetrofitClientBuilder.getRetrofit(getContext()).create(QuranRestInterface.class).getAllJuzsSummary();
        juzSummaryListCall.enqueue(new Callback<List<JuzSummary>>() {
            @Override
            public void onResponse(@NonNull Call<List<JuzSummary>> call, @NonNull Response<List<JuzSummary>> response) {
                // A failed, empty or null reply ends the chain here, and the progress bar stays
                // visible.
                if (response.isSuccessful()) {
                    List<JuzSummary> newJuzSummaryList = response.body();
                    // The field is replaced even when the body is null, before the emptiness check
                    // below.
                    juzSummaryList = newJuzSummaryList;
                    if (newJuzSummaryList != null && newJuzSummaryList.size() != 0) {
                        if (ContextUtils.isContextNull(getContext()))
                            return;
                        QuranSettings.saveAllJuzSummaryList(getContext(), new ArrayList<>(newJuzSummaryList));
                        loadAllSurahSummary();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<JuzSummary>> call, @NonNull Throwable t) {
                // Only a transport failure hides the progress bar; an unsuccessful HTTP reply goes
                // through onResponse instead.
                hideProgress();
            }
        });
    }

    /**
     * Fetches summaries 100 at a time, calling itself from each reply. The first call requests
     * page 0 and sets the counter to 1, and the reply calls again for page 1 and sets it to 2. The
     * third call finds 2 > 1, so it sorts, saves and continues to loadAllSurahs.
     */
    private void loadAllSurahSummary() {
        if (ContextUtils.isContextNull(getContext()))
            return;

        // Both pages have been fetched
        if (pageNoSurahSummary > 1) {
            Collections.sort(surahSummaryList, new Comparator<SurahSummary>() {
                @Override
                public int compare(SurahSummary lhs, SurahSummary rhs) {
                    // Orders by the numeric value of the index string, so "10" follows "9" rather
                    // than "1"; a non-numeric index throws NumberFormatException.
                    return Integer.parseInt(lhs.getIndex()) - Integer.parseInt(rhs.getIndex());
                }
            });

            if (ContextUtils.isContextNull(getContext()))
                return;
            QuranSettings.saveAllSurahSummaryList(getContext(), new ArrayList<>(surahSummaryList));
            loadAllSurahs();
            return;
        }
        Call<List<SurahSummary>> surahSummaryListCall = RetrofitClientBuilder.getRetrofit(getContext()).create(QuranRestInterface.class).getAllSurahsSummary(pageNoSurahSummary, 100);
        // The counter advances as soon as the call is built, so the recursive call from the reply
        // asks for the next page.
        ++pageNoSurahSummary;

        surahSummaryListCall.enqueue(new Callback<List<SurahSummary>>() {
            @Override
            public void onResponse(@NonNull Call<List<SurahSummary>> call, @NonNull Response<List<SurahSummary>> response) {
                if (response.isSuccessful()) {
                    List<SurahSummary> newSurahSummaryList = response.body();
                    if (newSurahSummaryList != null && newSurahSummaryList.size() != 0) {
                        surahSummaryList.addAll(newSurahSummaryList);
                        // An empty or null page stops the recursion, so sorting and saving are
                        // reached only after two non-empty pages.
                        loadAllSurahSummary();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<SurahSummary>> call, @NonNull Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Uses the same two-page scheme for full surahs. On completion it saves the sorted list,
     * builds hizbs and fills the adapter, so surahSummaryList must already hold the summaries by
     * then.
     */
    private void loadAllSurahs() {
        if (ContextUtils.isContextNull(getContext()))
            return;

        // Both pages have been fetched
        if (pageNoSurah > 1) {
            Collections.sort(surahArrayList, new Comparator<Surah>() {
                @Override
                public int compare(Surah lhs, Surah rhs) {
                    return Integer.parseInt(lhs.getIndex()) - Integer.parseInt(rhs.getIndex());
                }
            });

            if (ContextUtils.isContextNull(getContext()))
                return;
            QuranSettings.saveAllSurahList(getContext(), new ArrayList<>(surahArrayList));
            // initHizbs receives the summaries, not the full surahs just saved.
            QuranUtils.initHizbs(getContext(), surahSummaryList);
            setAdapter();
            return;
        }
        if (ContextUtils.isContextNull(getContext()))
            return;
        Call<List<Surah>> surahListCall = RetrofitClientBuilder.getRetrofit(getContext()).create(QuranRestInterface.class).getAllSurahs(pageNoSurah, 100);
        ++pageNoSurah;

        surahListCall.enqueue(new Callback<List<Surah>>() {
            @Override
            public void onResponse(@NonNull Call<List<Surah>> call, @NonNull Response<List<Surah>> response) {
                if (response.isSuccessful()) {
                    List<Surah> newSurahList = response.body();
                    if (newSurahList != null && newSurahList.size() > 0) {
                        surahArrayList.addAll(newSurahList);
                        // As with summaries, only a non-empty page continues toward the sort.
                        loadAllSurahs();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Surah>> call, @NonNull Throwable t) {
                hideProgress();
            }
        });
    }

    public static QuranTabJuzFragment newInstance() {
        QuranTabJuzFragment fragment = new QuranTabJuzFragment();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Final step of every completed path. It hides the progress bar and hands the juz list to the
     * adapter before starting the worker, whose updates redraw the rows just set.
     */
    private void setAdapter() {
        hideProgress();
        this.quranAllJuzsAdapter.setData(juzSummaryList);
        startWorkManager4CreateHizb();
    }

    private void hideProgress() {
        // binding is null once onDestroyView has run, and the context check does not test for
        // that.
        if (this.binding != null)
            this.binding.progressBarLayout.setVisibility(View.GONE);
    }

    private void startWorkManager4CreateHizb() {
        if (ContextUtils.isContextNull(getContext()))
            return;

        // The request carries empty input data.
        Data.Builder data = new Data.Builder();

        OneTimeWorkRequest uploadWorkRequest =
                new OneTimeWorkRequest
                        .Builder(QuranCreateHizbWorker.class)
                        .setInputData(data.build())
                        .build();

        WorkManager workManager = WorkManager.getInstance(getContext());
        workManager.enqueue(uploadWorkRequest);

        // Observed with the fragment as lifecycle owner, not its view, so each WorkInfo the
        // request emits triggers a full redraw.
        workManager.getWorkInfoByIdLiveData(uploadWorkRequest.getId())
                .observe(this, workInfo -> {
                    // The adapter exists only if onCreateView had a context.
                    if (quranAllJuzsAdapter == null)
                        return;
                    if (ContextUtils.isContextNull(getContext()))
                        return;
                    quranAllJuzsAdapter.notifyDataSetChanged();
                });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentQuranAllJuzsBinding.inflate(inflater, container, false);
        View view = this.binding.getRoot();

        if (!ContextUtils.isContextNull(getContext())) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            this.binding.recyclerViewJuz.setLayoutManager(linearLayoutManager);
            // The adapter is created only here; rows report taps to juzClick and page positions to
            // gotoCurrentAyah.
            this.quranAllJuzsAdapter = new QuranAllJuzsAdapter(getContext(), new ArrayList<>(), (listItem, assIndex) -> juzClick(assIndex), (pageNo, sura, ayah) -> gotoCurrentAyah(pageNo, sura, ayah));
            this.binding.recyclerViewJuz.setAdapter(this.quranAllJuzsAdapter);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding.progressBarLayout.setVisibility(View.GONE);
        // Clearing the binding after the view is gone makes late network or work callbacks skip it
        // in hideProgress.
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    /**
     * Uses saved data where it is complete and downloads only from the first missing level. Each
     * level needs a full count: 30 juz summaries and 114 surahs. With 29 saved juz summaries the
     * whole chain restarts; with complete summaries but a short surah list, only the surahs are
     * refetched.
     */
    public void refresh() {
        if (ContextUtils.isContextNull(getContext()))
            return;

        this.binding.progressBarLayout.setVisibility(View.VISIBLE);
        juzSummaryList = QuranSettings.getAllJuzSummaryList(getContext());
        if (juzSummaryList == null || juzSummaryList.size() == 0 || juzSummaryList.size() < 30) { //juz
            loadAllJuzSummary();
            return;
        }

        surahSummaryList = QuranSettings.getAllSurahSummaryList(getContext());
        if (surahSummaryList == null || surahSummaryList.size() == 0 || surahSummaryList.size() < 114) { //surahs
            // Starts from an empty list, so the downloaded pages are not appended to a partial
            // saved one.
            surahSummaryList = new ArrayList<>();
            loadAllSurahSummary();
            return;
        }

        List<Surah> localSurahList = QuranSettings.getAllSurahList(getContext());
        if (localSurahList == null || localSurahList.size() == 0 || localSurahList.size() < 114) { //surahs
            loadAllSurahs();
            return;
        }

        // All three levels are complete, so the saved juz list goes to the adapter without any
        // network call.
        setAdapter();
    }
}
