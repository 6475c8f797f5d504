/*
 * Loads the list of available translations with a Retrofit call when the view is created and shows
 * it in a RecyclerView. Rows are flagged as selected if they match the translation stored in
 * QuranSettings, and as downloaded if QuranUtils reports their database URL as cached. Tapping a
 * row stores that translation, moves the selection to it and, if it is not cached, queues a
 * DownloadService job that carries resultReceiver. The receiver passes each service event to the
 * DownloadProgressDialog. Its listener runs a refresh one second after a download with request
 * code 55 completes, and that refresh sets the stored translation's row to downloaded. binding,
 * the adapter, the dialog and the receiver are fields shared across these callbacks.
 */
package com.jalvibex.quran.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvibex.download_utils.services.DownloadService;
import com.jalvibex.quran.adapters.QuranTranslateAdapter;
import com.jalvibex.quran.databinding.FragmentQuranTranslateBinding;
import com.jalvibex.quran.models.jsons.QuranTranslate;
import com.jalvibex.quran.tasks.QuranRestInterface;

import app.quran.core.QuranSettings;
import app.quran.core.QuranUtils;

import app.media.RetrofitClientBuilder;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.ContextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.download.DownloadListener;

import app.download.ui.DownloadProgressDialog;

public class QuranTranslateFragment extends Fragment {


    /**
     * Set in onCreateView; showTranslations returns without doing anything while it is still null.
     */
    private FragmentQuranTranslateBinding binding;
    private QuranTranslateAdapter quranTranslateAdapter;
    /**
     * Built in onViewCreated with the host activity; it gets every download event forwarded by
     * resultReceiver and reports them to the listener attached there.
     */
    private DownloadProgressDialog downloadFilesReceiver;

    /**
     * Put into the service intent so the download job can report back. It is assigned at the end
     * of onViewCreated, and a row tap only becomes possible after the asynchronous response has
     * built the adapter.
     */
    private AddressResultReceiver resultReceiver;

    /**
     * The arguments bundle is attached empty, so the fragment reads no settings from it.
     */
    public static QuranTranslateFragment newInstance() {
        QuranTranslateFragment fragment = new QuranTranslateFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public QuranTranslateFragment() {

    }


    /**
     * Called only from the Retrofit callback with a non-empty list. The list is not copied: the
     * adapter, the click handler and refreshDownloadedState all change the same QuranTranslate
     * objects in place.
     */
    private void showTranslations(final List<QuranTranslate> items) {

        // The response can arrive after the fragment has been detached, so a missing context or
        // view stops the method.
        if (ContextUtils.isContextNull(getContext())) {
            return;
        }

        if (binding == null) {
            return;
        }

        binding.recyclerViewTranslate.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewTranslate.setHasFixedSize(true);

        DividerItemDecoration itemDecor = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);

        binding.recyclerViewTranslate.addItemDecoration(itemDecor);

        QuranTranslate savedTranslate = QuranSettings.getTranslate(getContext());

        if (savedTranslate != null) {

            // URLs are compared ignoring case. The break means only the first matching row is
            // flagged selected.
            for (QuranTranslate translate : items) {

                if (savedTranslate.getDatabase_url().equalsIgnoreCase(translate.getDatabase_url())) {
                    translate.setSelected(true);
                    break;
                }

            }

        }

        if (items != null && items.size() > 0) {

            for (QuranTranslate translate : items) {
                // The downloaded flag is computed again on every load from the cache check on the
                // database URL, not taken from the server data.
                translate.setDownloaded(QuranUtils.isAudioCached(getContext(), translate.getDatabase_url()));
            }

        }

        quranTranslateAdapter = new QuranTranslateAdapter(getContext(), items, (view, position) -> {

            // A negative position is rejected before the adapter is asked for the item.
            if (position < 0) {
                return;
            }

            if (quranTranslateAdapter == null) {
                return;
            }

            QuranTranslate quranTranslate = quranTranslateAdapter.getItem(position);

            if (quranTranslate == null) {
                return;
            }

            // The choice is stored before any download starts, so it stays selected even if the
            // download later fails or is cancelled.
            QuranSettings.saveTranslate(getContext(), quranTranslate);

            if (items != null && items.size() > 0) {

                // Every row is reset, so exactly the rows whose URL matches the tapped one
                // (ignoring case) end up selected.
                for (QuranTranslate translate : items) {

                    if (translate.getDatabase_url().equalsIgnoreCase(quranTranslate.getDatabase_url())) {
                        translate.setSelected(true);
                    } else {
                        translate.setSelected(false);
                    }

                }

                quranTranslateAdapter.notifyDataSetChanged();
            }

            // A translation that is already cached is only selected; no job is queued for it.
            if (!QuranUtils.isAudioCached(getContext(), quranTranslate.getDatabase_url())) {
                startDownloadServiceForTranslate(quranTranslate.getDatabase_url());
            }

        });

        binding.recyclerViewTranslate.setAdapter(quranTranslateAdapter);

    }

    /**
     * Builds the nested bundle that DownloadService reads under the "bundle_name" extra. Request
     * code 55 is the value onComplete checks. 1100 is the job id passed to
     * JobIntentService.enqueueWork.
     */
    private void startDownloadServiceForTranslate(final String databaseUrl) {

        if (ContextUtils.isContextNull(getContext())) {
            return;
        }

        if (TextUtils.isEmpty(databaseUrl)) {
            return;
        }

        Intent intent = new Intent(getContext(), DownloadService.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable("receiver_object_name", resultReceiver);
        // Without the ResultReceiver class loader on the intent extras, the receiver parcelled
        // into the bundle could fail to unparcel on the service side.
        intent.setExtrasClassLoader(ResultReceiver.class.getClassLoader());

        ArrayList<String> urls = new ArrayList<>();
        // Each call sends a one-item list holding only the tapped translation's URL.
        urls.add(databaseUrl);

        bundle.putStringArrayList("download_files_url_list_name", urls);
        bundle.putInt("download_request_code_name", 55);
        bundle.putBoolean("download_progress_dialog_enable_name", true);

        intent.putExtra("bundle_name", bundle);

        JobIntentService.enqueueWork(getContext(), DownloadService.class, 1100, intent);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentQuranTranslateBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (ContextUtils.isContextNull(getContext())) {
            return;
        }

        // The request is asynchronous. A failed call or an empty or missing body leaves the list
        // unset, and nothing is shown to the user.
        QuranRestInterface quranRestInterface = RetrofitClientBuilder.getRetrofit(getContext()).create(QuranRestInterface.class);
        Call<List<QuranTranslate>> call = quranRestInterface.getTranslates();

        call.enqueue(new Callback<List<QuranTranslate>>() {

            @Override
            public void onResponse(@NonNull Call<List<QuranTranslate>> call, @NonNull Response<List<QuranTranslate>> response) {

                if (response.isSuccessful()) {
                    List<QuranTranslate> body = response.body();

                    if (body != null && body.size() > 0) {
                        QuranTranslateFragment.this.showTranslations(body);
                    }

                }

            }

            @Override
            public void onFailure(@NonNull Call<List<QuranTranslate>> call, @NonNull Throwable t) {
            }

        });

        downloadFilesReceiver = new DownloadProgressDialog(getActivity());

        downloadFilesReceiver.setListener(new DownloadListener() {


            // Looks up the translation stored in settings, not the one the finished job
            // downloaded. Tapping saves before downloading, so the two usually match, but a later
            // tap during a download would flag the newer choice instead. Only the first row
            // matching by URL (ignoring case) is changed, and the list is redrawn once.
            private void refreshDownloadedState() {

                if (ContextUtils.isContextNull(getContext())) {
                    return;
                }

                QuranTranslate savedTranslate = QuranSettings.getTranslate(getContext());

                if (savedTranslate == null) {
                    return;
                }

                List<QuranTranslate> rowItems = quranTranslateAdapter.getRowItems();

                if (rowItems == null || rowItems.size() <= 0) {
                    return;
                }

                for (QuranTranslate translate : rowItems) {

                    if (translate.getDatabase_url().equalsIgnoreCase(savedTranslate.getDatabase_url())) {
                        translate.setDownloaded(true);
                        quranTranslateAdapter.notifyDataSetChanged();
                        break;
                    }

                }

            }

            @Override
            public void onStart(int requestCode) {

            }

            @Override
            public void onProgress(int progressPercent, int requestCode) {

            }

            @Override
            public void onComplete(int requestCode) {

                // Only completions for the request code set in startDownloadServiceForTranslate
                // refresh the list.
                if (requestCode == 55) {

                    // The refresh is posted to the main looper, so the adapter change and
                    // notifyDataSetChanged run on the UI thread one second after the event.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {

                        refreshDownloadedState();

                    }, 1000);


                }

            }

            @Override
            public void onCancel(int requestCode) {
                // Sets a static flag on DownloadService, so the cancel reaches the job through
                // state shared across the process.
                DownloadService.cancelled = true;
            }

            @Override
            public void onError(int errorCode) {

            }

        });

        // Results are delivered through this handler on the main thread, where the dialog and
        // adapter can be touched.
        resultReceiver = new AddressResultReceiver(new Handler(Looper.getMainLooper()));

    }

    /**
     * Delivers results from the download service to the progress dialog. The resultCode and bundle
     * are forwarded unchanged, and a null bundle is ignored.
     */
    private class AddressResultReceiver extends ResultReceiver {

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

            if (resultData == null) {
                return;
            }

            downloadFilesReceiver.onDownloadEvent(resultCode, resultData);

        }

    }

}
