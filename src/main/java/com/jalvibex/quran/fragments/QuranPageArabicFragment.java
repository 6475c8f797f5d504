/*
 * Renders one Arabic Quran page as an image with an ayah-highlight overlay and header and footer
 * labels. After the view exists, two separate chains start. refresh leads to controlScreenPage,
 * which makes sure this page's ScreenPage entries are stored and its image files are on disk
 * before loadScreenPage draws the page and its labels. queryDb needs the glyph database file and
 * then builds the overlay from glyph rows. Missing files are downloaded through DownloadService;
 * results come back through AddressResultReceiver to DownloadProgressDialog, whose listener
 * re-enters controlScreenPage or queryDb depending on the request code.
 */
package com.jalvibex.quran.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jalvibex.download_utils.services.DownloadService;
import com.jalvibex.quran.R;
import com.jalvibex.quran.activities.QuranSurahActivity;
import com.jalvibex.quran.databinding.FragmentQuranPageArabicBinding;
import com.jalvibex.quran.models.QuranAyahHighlightInfo;
import com.jalvibex.quran.models.QuranIndexInPage;
import com.jalvibex.quran.models.jsons.JsonFile;
import com.jalvibex.quran.models.jsons.ScreenPage;
import com.jalvibex.quran.models.jsons.Surah;
import com.jalvibex.quran.tasks.QuranRestInterface;

import app.download.DownloadListener;

import app.download.ui.DownloadProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.media.RetrofitClientBuilder;

import app.quran.core.AyahHighlightView;
import app.quran.core.QuranSettings;
import app.quran.core.QuranUtils;
import app.quran.core.TripleLabelView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import text.NameFormatter;

import app.remoteconfig.ContextUtils;

/**
 * Each instance handles one page. Instances share state only through the ScreenPage list stored in
 * QuranSettings and the files under the app files directory.
 */
public class QuranPageArabicFragment extends Fragment {

    /**
     * Opened read-write by queryDb only for the glyph query, and closed there once the rows have
     * been read.
     */
    public SQLiteDatabase myDataBase;
    private FragmentQuranPageArabicBinding binding;
    private RelativeLayout root;
    /**
     * One-based page number read from the "page_name" argument. It is also the request code for
     * this page's image downloads, so onComplete can tell those apart from the database download
     * (code 12).
     */
    private int page;
    /**
     * Header pieces built in loadScreenPage and joined with a space in showQuranInfos.
     */
    private String surahIndex, surahName;
    private List<Surah> surahList;
    /**
     * Holds one entry per glyph row of this page, filled by queryDb and handed to
     * AyahHighlightView.
     */
    private ArrayList<QuranAyahHighlightInfo> ayahHighlightInfoArrayList;
    private AyahHighlightView quranHighlightView;
    private DownloadProgressDialog downloadFilesReceiver;
    private AddressResultReceiver resultReceiver;
    /**
     * Set to the first surah and starting ayah on the page by loadScreenPage, and overwritten by
     * showHighlightAyah.
     */
    private int surah, ayah;


    /**
     * The page goes under the same "page_name" key that onCreate reads back; setArguments lets the
     * value survive fragment recreation.
     */
    public static QuranPageArabicFragment newInstance(int page) {
        QuranPageArabicFragment fragment = new QuranPageArabicFragment();
        Bundle args = new Bundle();
        args.putInt("page_name", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments page stays 0. That is outside 1 to 604, so loadScreenPage and queryDb
        // skip all page-specific work.
        if (getArguments() != null)
            page = getArguments().getInt("page_name");

        Log.i("QuranTag","arabic page="+page);

        downloadFilesReceiver = new DownloadProgressDialog(getActivity());
        // Only completion and cancel events are handled. Start, progress and error events are
        // ignored.
        downloadFilesReceiver.setListener(new DownloadListener() {
            @Override
            public void onStart(int requestCode) {

            }

            @Override
            public void onProgress(int realCurrentFilesSize, int totalSize) {

            }

            @Override
            public void onComplete(int requestCode) {
                // Image downloads carry the page number as their code. Once they finish,
                // controlScreenPage runs again on the main thread after 200 ms, finds the files
                // present and loads the page.
                if (requestCode == page) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            controlScreenPage();
                        }
                    }, 200);

                } else if (requestCode == 12) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            queryDb();
                        }
                    }, 1000);

                }
            }

            @Override
            public void onCancel(int requestCode) {
                // Cancelling sets a static flag on DownloadService rather than anything in this
                // fragment.
                DownloadService.cancelled = true;
            }

            @Override
            public void onError(int requestCode) {

            }
        });

        // The receiver's handler uses the main looper, so onReceiveResult, and through it the
        // listener above, runs on the main thread.
        resultReceiver = new AddressResultReceiver(new Handler(Looper.getMainLooper()));
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuranPageArabicBinding.inflate(inflater, container, false);
        // root is kept so showQuranInfos can add label views to it later.
        root = binding.getRoot();
        binding.rootLayout.setOnClickListener(v -> {
            clicked();
        });
        resultReceiver = new AddressResultReceiver(new Handler(Looper.getMainLooper()));

        return root;
    }

    /**
     * Forwards taps on the page to the host activity, which must be a QuranSurahActivity for the
     * cast to succeed.
     */
    private void clicked() {
        if (ContextUtils.isActivityUnusable(getActivity()))
            return;

        ((QuranSurahActivity) getActivity()).clicked();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both chains touch binding, so they start here rather than in onCreate.
        refresh();

        queryDb();
    }

    /**
     * Reloads the surah list from all_surahs.json in the files directory before redrawing, because
     * loadScreenPage takes surah names from it.
     */
    public void refresh() {
        surahList = QuranUtils.loadSurahs(QuranUtils.getFilesDirPath(getContext()) + File.separator + "all_surahs.json");

        controlScreenPage();
    }

    /**
     * Decision chain for the page image. With no stored entries for this page it fetches them.
     * With entries but missing files it downloads the files. When everything is present it loads
     * the page. Example: page 5 has two stored URLs and one file is already on disk, so only the
     * other URL is queued; the completion with code 5 calls this method again, which now finds
     * nothing missing and calls loadScreenPage.
     */
    private void controlScreenPage() {
        if (ContextUtils.isContextNull(getContext()))
            return;

        List<ScreenPage> list = QuranSettings.getScreenPages(getContext());
        // A null or empty stored list means nothing has been fetched for any page yet.
        if (list != null && list.size() != 0) {

            // When hasScreenPage returns false, this page has no stored ScreenPage entries yet.
            boolean pageExistIsError = QuranUtils.hasScreenPage(list, page);

            if (!pageExistIsError) {
                fetchScreenPage();
                return;
            }

            String baseDirVal = QuranUtils.getFilesDirPath(getContext());
            if (TextUtils.isEmpty(baseDirVal)) {
                return;
            }

            // Collect the images of this page that are not yet on disk
            ArrayList<String> downlaodUrls = new ArrayList<>();
            for (ScreenPage obj : list) {
                if (obj == null)
                    continue;

                if (obj.getIndex() == page) {
                    // loadScreenPage builds the same file path from the URL, so both places must
                    // map a URL to the same file name.
                    File file = new File(baseDirVal, QuranUtils.getFileName(obj.getUrl()));
                    if (!file.exists()) {
                        downlaodUrls.add(obj.getUrl());
                    }
                }
            }

            if (downlaodUrls.size() == 0) {
               loadScreenPage();
            } else {
                startDownloadServiceForScreenPages(downlaodUrls);
            }

        } else {
            fetchScreenPage();
        }
    }

    /**
     * Requests this page's ScreenPage list from the server. A non-empty successful response is
     * appended to the stored list and controlScreenPage runs again. An empty body, an error status
     * or a failure stops the chain with no retry.
     */
    private void fetchScreenPage() {
        if (ContextUtils.isContextNull(getContext()))
            return;

        retrofit2.Retrofit retrofitClientBuilder = RetrofitClientBuilder.getRetrofit(getContext());
        QuranRestInterface apiService = retrofitClientBuilder.create(QuranRestInterface.class);
        Call<List<ScreenPage>> call = apiService.getScreenPage(page);
        call.enqueue(new Callback<List<ScreenPage>>() {
            @Override
            public void onResponse(@NonNull Call<List<ScreenPage>> call, @NonNull Response<List<ScreenPage>> response) {
                if (response.isSuccessful()) {
                    List<ScreenPage> list = response.body();
                    if (list != null && list.size() > 0) {
                        // The fragment can be detached while the request is in flight, so the
                        // context is checked again before the settings are touched.
                        if (ContextUtils.isContextNull(getContext()))
                            return;

                        List<ScreenPage> arr = QuranSettings.getScreenPages(getContext());
                        if (arr == null)
                            arr = new ArrayList<>();
                        // New entries are appended without checking whether any of them are
                        // already stored.
                        arr.addAll(list);
                        QuranSettings.setScreenPages(getContext(), new ArrayList<>(arr));
                        controlScreenPage();
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ScreenPage>> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Loads the image of the first stored entry for this page into imgPage; the break skips later
     * entries for the same page. It then builds the header text and adds the labels. The progress
     * bar is hidden whether Glide succeeds or fails.
     */
    private void loadScreenPage() {
        if (ContextUtils.isContextNull(getContext()))
            return;

        String baseDirVal = QuranUtils.getFilesDirPath(getContext());
        if (TextUtils.isEmpty(baseDirVal)) {
            return;
        }

        List<ScreenPage> list = QuranSettings.getScreenPages(getContext());
        for (ScreenPage obj : list) {
            if (obj == null)
                continue;

            if (obj.getIndex() == page) {

                File file = new File(baseDirVal, QuranUtils.getFileName(obj.getUrl()));

                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter();
                if (!ContextUtils.isContextNull(getContext())) {
                    Glide.with(getContext()).load(file.getPath())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    binding.progressBarLayout.setVisibility(View.GONE);
                                    // Returning false lets Glide go on with its default handling
                                    // of the target, so the image or the error state is still
                                    // applied.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    binding.progressBarLayout.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .apply(requestOptions)
                            .into(binding.imgPage);
                }

                break;
            }
        }

        // Page-range lookups are only attempted for page numbers 1 to 604.
        if (page >= 1 && page <= 604) {
            // Each element covers one surah's run of ayahs on this page, in page order.
            List<QuranIndexInPage> arr = QuranUtils.getPageAyahRanges(page);

            if (arr == null || arr.size() == 0)
                return;

            // surahIndex stays empty unless getEdgeSurahIndexes returns one or two indexes. For
            // example, indexes [5, 12] give the screen_surah text for 5-12.
            surahIndex = "";
            List<Integer> indexs = QuranUtils.getEdgeSurahIndexes(arr);

            if (indexs != null) {
                if (indexs.size() == 1)
                    surahIndex = getString(R.string.screen_surah) + ":" + (indexs.get(0));
                else if (indexs.size() == 2)
                    surahIndex = getString(R.string.screen_surah) + ":" + (indexs.get(0)) + "-" + indexs.get(1);
            }

            if (surahList == null || surahList.size() == 0)
                return;

            // The first range gives the surah and ayah the page opens with.
            QuranIndexInPage quranIndexInPage = arr.get(0);
            surah = quranIndexInPage.getSurahIndex();
            ayah = quranIndexInPage.getAyatIndexStart();

            // Example: two ranges, surah 2 ayahs 280-286 and surah 3 ayahs 1-9, give
            // "(Name2:280-Name3:9)". A single range gives "(Name:start-end)". Three ranges use the
            // first start and the third end, skipping the middle. Any other count leaves "()".
            surahName = "(";
            if (arr.size() == 1) {
                // surahList is indexed by surah number minus one, so surah 1 sits at position 0.
                Surah astr = surahList.get(quranIndexInPage.getSurahIndex() - 1);
                if (astr != null) {
                    surahName += NameFormatter.format(astr.getName()) + ":" + quranIndexInPage.getAyatIndexStart() + "-" + quranIndexInPage.getAyatIndexEnd();
                }

            } else if (arr.size() == 2) {
                Surah astr = surahList.get(quranIndexInPage.getSurahIndex() - 1);
                if (astr != null) {
                    surahName += NameFormatter.format(astr.getName()) + ":" + quranIndexInPage.getAyatIndexStart();
                }
                surahName += "-";

                QuranIndexInPage quranIndexInPage2 = arr.get(1);
                if (quranIndexInPage2 != null) {
                    Surah astr2 = surahList.get(quranIndexInPage2.getSurahIndex() - 1);
                    if (astr2 != null)
                        surahName += NameFormatter.format(astr2.getName()) + ":" + quranIndexInPage2.getAyatIndexEnd();
                }
            } else if (arr.size() == 3) {
                Surah astr = surahList.get(quranIndexInPage.getSurahIndex() - 1);
                if (astr != null) {
                    surahName += NameFormatter.format(astr.getName()) + ":" + quranIndexInPage.getAyatIndexStart();
                }
                surahName += "-";

                QuranIndexInPage quranIndexInPage2 = arr.get(2);
                if (quranIndexInPage2 != null) {
                    Surah astr2 = surahList.get(quranIndexInPage2.getSurahIndex() - 1);
                    if (astr2 != null)
                        surahName += NameFormatter.format(astr2.getName()) + ":" + quranIndexInPage2.getAyatIndexEnd();
                }
            }

            surahName += ")";

            showQuranInfos();
        }
    }

    /**
     * Opens ayah_1260.db from the files directory. If the file is absent, it starts the database
     * download and returns; the completion with code 12 calls this method again. Otherwise it
     * reads every glyph row of this page into ayahHighlightInfoArrayList, closes the cursor and
     * the database, and adds the overlay.
     */
    private void queryDb() {
        String dbPath = QuranUtils.getFilesDirPath(getContext());

        if (TextUtils.isEmpty(dbPath))
            return;

        dbPath += File.separator + "ayah_1260.db";
        File file = new File(dbPath);
        if (!file.exists()) {
            startDownloadServiceForDatabases();
            return;
        }

        myDataBase = SQLiteDatabase.openDatabase(dbPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        if (myDataBase == null)
            return;

        if (page >= 1 && page <= 604) {

            // The page is passed as a bound argument to the "?" placeholder rather than
            // concatenated into the SQL.
            String[] args = new String[]{"" + page};
            String query = "select * from glyphs where page_number = ?";
            Cursor cursor = myDataBase.rawQuery(query, args);

            if (cursor == null) {
                myDataBase.close();
                return;
            }


            final String GLYPH_ID = "glyph_id";
            final String PAGE_NUMBER_DB = "page_number";
            final String LINE_NUMBER = "line_number";
            final String SURA_NUMBER = "sura_number";
            final String AYAH_NUMBER = "ayah_number";
            final String POSITION = "position";
            final String MIN_X = "min_x";
            final String MAX_X = "max_x";
            final String MIN_Y = "min_y";
            final String MAX_Y = "max_y";

            // The order of this array matches the setters below, which read each column by its
            // position in the array.
            final String[] COLUMNS = new String[]{
                    GLYPH_ID,
                    PAGE_NUMBER_DB,
                    LINE_NUMBER,
                    SURA_NUMBER,
                    AYAH_NUMBER,
                    POSITION,
                    MIN_X,
                    MAX_X,
                    MIN_Y,
                    MAX_Y
            };

            // On an empty result moveToFirst fails and isAfterLast is true, so the loop body never
            // runs and the overlay is built from an empty list.
            cursor.moveToFirst();
            ayahHighlightInfoArrayList = new ArrayList<>();
            while (!cursor.isAfterLast()) {
                QuranAyahHighlightInfo ayahHighlightInfo = new QuranAyahHighlightInfo();
                ayahHighlightInfo.setGlyph_id(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS[0])));
                ayahHighlightInfo.setPage_number(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS[1])));
                ayahHighlightInfo.setLine_number(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS[2])));
                ayahHighlightInfo.setSura_number(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS[3])));
                ayahHighlightInfo.setAyah_number(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS[4])));
                ayahHighlightInfo.setPosition(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS[5])));
                ayahHighlightInfo.setMin_x(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS[6])));
                ayahHighlightInfo.setMax_x(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS[7])));
                ayahHighlightInfo.setMin_y(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS[8])));
                ayahHighlightInfo.setMax_y(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS[9])));

                ayahHighlightInfoArrayList.add(ayahHighlightInfo);

                cursor.moveToNext();
            }

            cursor.close();
            myDataBase.close();

           addHighlightView();
        }
    }

    /**
     * Each call adds a new AyahHighlightView to rootLayout with the highlight colour, and
     * quranHighlightView points at the newest one.
     */
    private void addHighlightView() {
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.colorHighlight));
        paint.setStrokeWidth(1f);
        WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        localLayoutParams.gravity = Gravity.CENTER;
        if (!ContextUtils.isActivityUnusable(getActivity())) {
            quranHighlightView = new AyahHighlightView(getActivity(), paint, page, ayahHighlightInfoArrayList);
            binding.rootLayout.addView(quranHighlightView, localLayoutParams);
        }
    }

    /**
     * Called from outside to mark an ayah. If the overlay exists, it takes the new surah and ayah
     * and is invalidated so it redraws. Before that, only the fields change.
     */
    public void showHighlightAyah(int surah, int ayah){
        this.surah = surah;
        this.ayah = ayah;
        if (quranHighlightView != null){
            quranHighlightView.setSurah(surah);
            quranHighlightView.setAyah(this.ayah);
            quranHighlightView.invalidate();
        }
    }

    /**
     * Adds two TripleLabelView layers to root. The top one carries the surah text in the first
     * slot and the hizb from QuranUtils.getPageHizb in the third. The bottom-aligned one carries
     * only the page number in the middle slot.
     */
    private void showQuranInfos() {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1f);
        paint.setTextSize(40f);
        String label1 = surahIndex + " " + surahName,
                label2 = "",
                label3 = getString(R.string.hizb) + ":" + QuranUtils.getPageHizb(page);

        WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        TripleLabelView label = new TripleLabelView(getActivity(), paint, label1, label2, label3, 1);
        root.addView(label, localLayoutParams);


        // The outer slots are blanked so the footer shows only the page number, for example "50"
        // on page 50.
        label1 = label3 = "";
        label2 = "" + page;
        localLayoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        localLayoutParams.gravity = Gravity.BOTTOM;
        label = new TripleLabelView(getActivity(), paint, label1, label2, label3, 3);
        root.addView(label, localLayoutParams);
    }

    /**
     * Asks the server for the list of database files. A non-empty successful response is passed to
     * the overload below; failures and empty lists end the chain silently.
     */
    private void startDownloadServiceForDatabases() {
        if (ContextUtils.isContextNull(getContext()))
            return;

        retrofit2.Retrofit retrofitClientBuilder = RetrofitClientBuilder.getRetrofit(getContext());
        QuranRestInterface apiService = retrofitClientBuilder.create(QuranRestInterface.class);
        Call<List<JsonFile>> call = apiService.getDatabaseFiles();

        call.enqueue(new Callback<List<JsonFile>>() {
            @Override
            public void onResponse(@NonNull Call<List<JsonFile>> call, @NonNull Response<List<JsonFile>> response) {
                if (response.isSuccessful()) {
                    List<JsonFile> list = response.body();

                    if (list != null && list.size() > 0) {
                        startDownloadServiceForDatabases(list);
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<List<JsonFile>> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Queues only the URLs that contain "ayah_1260.db", with request code 12 so onComplete routes
     * the finish to queryDb. The progress dialog flag is off. Job id 1100 is the same one used for
     * page images, which JobIntentService expects for a single service class.
     */
    private void startDownloadServiceForDatabases(List<JsonFile> list) {
        if (ContextUtils.isContextNull(getContext()))
            return;

        Intent mServiceIntent = new Intent(getContext(), DownloadService.class);
        Bundle bundle = new Bundle();
        // The receiver travels inside the nested bundle so DownloadService can report events back
        // to this fragment.
        bundle.putParcelable("receiver_object_name", resultReceiver);

        mServiceIntent.setExtrasClassLoader(ResultReceiver.class.getClassLoader());
        bundle.putStringArrayList("download_files_url_list_name", QuranUtils.filterUrlsContaining(list, "ayah_1260.db"));
        bundle.putInt("download_request_code_name", 12);
        bundle.putBoolean("download_progress_dialog_enable_name", false);
        mServiceIntent.putExtra("bundle_name", bundle);

        JobIntentService.enqueueWork(getContext(), DownloadService.class, 1100, mServiceIntent);
    }

    /**
     * Queues the missing image URLs with the page number as the request code, so completion
     * returns to controlScreenPage.
     */
    private void startDownloadServiceForScreenPages(ArrayList<String> downloadUrls) {
        if (ContextUtils.isContextNull(getContext()))
            return;

        Intent mServiceIntent = new Intent(getContext(), DownloadService.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("receiver_object_name", resultReceiver);

        mServiceIntent.setExtrasClassLoader(ResultReceiver.class.getClassLoader());
        bundle.putStringArrayList("download_files_url_list_name", downloadUrls);
        bundle.putInt("download_request_code_name", page);
        bundle.putBoolean("download_progress_dialog_enable_name", false);
        mServiceIntent.putExtra("bundle_name", bundle);

        JobIntentService.enqueueWork(getContext(), DownloadService.class, 1100, mServiceIntent);
    }

    // Hands results from DownloadService over to the download receiver
    private class AddressResultReceiver extends ResultReceiver {

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Results without data are dropped. Everything else goes to the dialog, which turns
            // them into the listener callbacks set up in onCreate.
            if (resultData == null) {
                return;
            }

            downloadFilesReceiver.onDownloadEvent(resultCode, resultData);
        }
    }

}
