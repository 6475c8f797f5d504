/*
 * Shows one Mushaf page of the selected translation as a scrollable list of ayah rows, with label
 * strips at the top and bottom. onCreate reads the page, surah and ayah arguments. onCreateView
 * inflates the layout, loads the surah list and creates the adapter. onViewCreated then runs
 * loadScreenPage, which works out the page's ayah ranges and the label text, queries each range
 * from the translation's SQLite file into adapter rows, and scrolls to the target row. The fields
 * surah, ayah and the first and last fully visible positions are shared by the scroll listener,
 * scrollToPosition and showHighlightAyah.
 */
package com.jalvibex.quran.fragments;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.quran.R;
import com.jalvibex.quran.activities.QuranSurahActivity;
import com.jalvibex.quran.adapters.QuranAyahTextAdapter;
import com.jalvibex.quran.databinding.FragmentQuranPageLanguageBinding;
import com.jalvibex.quran.models.QuranAyahText;
import com.jalvibex.quran.models.QuranIndexInPage;
import com.jalvibex.quran.models.jsons.QuranTranslate;
import com.jalvibex.quran.models.jsons.Surah;

import app.quran.core.QuranSettings;
import app.quran.core.QuranUtils;
import app.quran.core.TripleLabelView;

import text.NameFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.ContextUtils;

public class QuranPageLanguageFragment extends Fragment {

    /**
     * One-based page number; loadScreenPage loads nothing unless it is between 1 and 604.
     */
    private int page;
    /**
     * surah and ayah name the row to scroll to or highlight; loadScreenPage replaces the argument
     * values with the first ayah on the page.
     */
    private int surah;
    private int ayah;
    /**
     * Ranges shown on this page, in order, each holding a surah number with a start and end ayah.
     */
    private List<QuranIndexInPage> quranIndexInPageList = new ArrayList<>();
    /**
     * surahIndex and surahName are joined with a space to make the top label text.
     */
    private String surahIndex;
    private String surahName;

    /**
     * Looked up by surah number minus one, so surah 1 is at index 0.
     */
    private List<Surah> surahList;

    private RelativeLayout root;
    private FragmentQuranPageLanguageBinding binding;

    private LinearLayoutManager vlaRecyclerViewLayoutManager;
    /**
     * Updated by the scroll listener and after loading; RecyclerView reports -1 when no item is
     * fully visible, and showHighlightAyah stops on a negative value.
     */
    private int firstCompletelyVisibleItemPosition;
    private int lastCompletelyVisibleItemPosition;

    private QuranAyahTextAdapter quranAyahTextAdapter;

    /**
     * The argument keys written here must match the keys that onCreate reads back.
     */
    public static QuranPageLanguageFragment newInstance(int page, int surah, int ayah) {
        QuranPageLanguageFragment fragment = new QuranPageLanguageFragment();
        Bundle args = new Bundle();
        args.putInt("page_name", page);
        args.putInt("surah_name", surah);
        args.putInt("ayah_name", ayah);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three stay 0, and page 0 fails the range check in loadScreenPage,
        // so the list stays empty.
        if (getArguments() != null) {
            page = getArguments().getInt("page_name");
            surah = getArguments().getInt("surah_name");
            ayah = getArguments().getInt("ayah_name");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuranPageLanguageBinding.inflate(inflater, container, false);
        root = binding.getRoot();

        // Loaded before the adapter is built because the adapter takes this list.
        surahList = QuranUtils.loadSurahs(QuranUtils.getFilesDirPath(getContext()) + File.separator + "all_surahs.json");

        // Taps on the background, the list and each row (via the adapter callback) all go to
        // clicked().
        binding.rootLayout.setOnClickListener(v -> clicked());
        binding.recyclerViewAyah.setOnClickListener(v -> clicked());

        // Keeps the fully visible positions current so showHighlightAyah can tell whether a target
        // row is already in view.
        binding.recyclerViewAyah.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView,
                                   int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                Log.d ("EASYAD_MODULE", "firstCompletelyVisibleItemPosition=" + firstCompletelyVisibleItemPosition
                        + ", lastCompletelyVisibleItemPosition=" + lastCompletelyVisibleItemPosition);
            }
        });

        // The layout manager and adapter are created only when a context is present; otherwise
        // both fields stay null.
        if (!ContextUtils.isContextNull(getContext())) {
            vlaRecyclerViewLayoutManager = new LinearLayoutManager(getContext());
            binding.recyclerViewAyah.setLayoutManager(vlaRecyclerViewLayoutManager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            binding.recyclerViewAyah.addItemDecoration(dividerItemDecoration);
            // Starts empty; loadAyahTextAdapter fills it once the page's rows are read.
            quranAyahTextAdapter = new QuranAyahTextAdapter(getContext(), new ArrayList<>(), surahList, (view, position) -> clicked());
            binding.recyclerViewAyah.setAdapter(quranAyahTextAdapter);
        }

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding, root and the adapter already exist.
        loadScreenPage();
    }

    private void loadScreenPage() {
        // Each guard below returns early, leaving the list empty and no labels added.
        if (ContextUtils.isContextNull(getContext())) return;

        String quranFolderPath = QuranUtils.getFilesDirPath(getContext());
        if (TextUtils.isEmpty(quranFolderPath)) return;

        QuranTranslate quranTranslate = QuranSettings.getSelectedTranslate(getContext());
        if (quranTranslate == null) return;

        // The database file name comes from the selected translation's download URL, and the file
        // must already be in the app's files folder.
        String filename = QuranUtils.getFileName(quranTranslate.getDatabase_url());
        if (TextUtils.isEmpty(filename)) return;

        String filePath = quranFolderPath + File.separator + filename;
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }

        if (page < 1 || page > 604) return;

        quranIndexInPageList = QuranUtils.getPageAyahRanges(page);
        if (quranIndexInPageList == null || quranIndexInPageList.size() == 0) return;

        surahIndex = "";
        // With one edge value the label reads like "Surah:2"; with two, like "Surah:2-3"; any
        // other count leaves surahIndex empty.
        List<?> pageLines = QuranUtils.getEdgeSurahIndexes(quranIndexInPageList);
        if (pageLines != null) {
            if (pageLines.size() == 1) {
                surahIndex = getString(R.string.screen_surah) + ":" + pageLines.get(0);
            } else if (pageLines.size() == 2) {
                surahIndex = getString(R.string.screen_surah) + ":" + pageLines.get(0) + "-" + pageLines.get(1);
            }
        }

        if (surahList == null || surahList.size() == 0) return;

        // Targeting the first ayah on the page makes the scroll at the end of loading land on the
        // page's start.
        QuranIndexInPage arnQuranIndexInPage = quranIndexInPageList.get(0);
        surah = arnQuranIndexInPage.getSurahIndex();
        ayah = arnQuranIndexInPage.getAyatIndexStart();

        // Builds a parenthesised range label. One range for surah 2, ayahs 6 to 16, gives
        // "(Name:6-16)". Two ranges give the first surah's name and start ayah, a dash, then the
        // second surah's name and end ayah. With three ranges the middle one is left out of the
        // label. With more than three the result is "()".
        surahName = "(";
        if (quranIndexInPageList.size() == 1) {
            Surah mushafSurahPageItem = surahList.get(arnQuranIndexInPage.getSurahIndex() - 1);
            if (mushafSurahPageItem != null) {
                surahName += NameFormatter.format(mushafSurahPageItem.getName()) + ":" + arnQuranIndexInPage.getAyatIndexStart() + "-" + arnQuranIndexInPage.getAyatIndexEnd();
            }
        } else if (quranIndexInPageList.size() == 2) {
            Surah mushafSurahPageItem = surahList.get(arnQuranIndexInPage.getSurahIndex() - 1);
            if (mushafSurahPageItem != null) {
                surahName += NameFormatter.format(mushafSurahPageItem.getName()) + ":" + arnQuranIndexInPage.getAyatIndexStart();
            }
            surahName += "-";
            QuranIndexInPage quranIndexInPage = quranIndexInPageList.get(1);
            if (quranIndexInPage != null) {
                mushafSurahPageItem = surahList.get(quranIndexInPage.getSurahIndex() - 1);
                if (mushafSurahPageItem != null) {
                    surahName += NameFormatter.format(mushafSurahPageItem.getName()) + ":" + quranIndexInPage.getAyatIndexEnd();
                }
            }
        } else if (quranIndexInPageList.size() == 3) {
            Surah mushafSurahPageItem = surahList.get(arnQuranIndexInPage.getSurahIndex() - 1);
            if (mushafSurahPageItem != null) {
                surahName += NameFormatter.format(mushafSurahPageItem.getName()) + ":" + arnQuranIndexInPage.getAyatIndexStart();
            }
            surahName += "-";
            QuranIndexInPage quranIndexInPage = quranIndexInPageList.get(2);
            if (quranIndexInPage != null) {
                mushafSurahPageItem = surahList.get(quranIndexInPage.getSurahIndex() - 1);
                if (mushafSurahPageItem != null) {
                    surahName += NameFormatter.format(mushafSurahPageItem.getName()) + ":" + quranIndexInPage.getAyatIndexEnd();
                }
            }
        }
        surahName += ")";

        // Needs surahIndex and surahName to be set first, because it reads both.
        showQuranInfos();

        loadAyahTextAdapter(filePath);

        // Reads the positions straight after the adapter's data is replaced rather than waiting
        // for a scroll event.
        firstCompletelyVisibleItemPosition = vlaRecyclerViewLayoutManager.findFirstCompletelyVisibleItemPosition();
        lastCompletelyVisibleItemPosition = vlaRecyclerViewLayoutManager.findLastCompletelyVisibleItemPosition();

        scrollIfNecessary();
    }

    /**
     * Flattens all ranges into one row list, adding a header row where a surah begins, and
     * replaces the adapter's data with it.
     */
    private void loadAyahTextAdapter (String filePath) {
        if (quranIndexInPageList == null || quranIndexInPageList.size() == 0) return;

        List<QuranAyahText> quranAyahTexts = new ArrayList<>();
        for (QuranIndexInPage quranIndexInPage : quranIndexInPageList) {
            if (quranIndexInPage == null) continue;

            // A surah starting on this page gets a header row (ayah number -1)
            if (quranIndexInPage.getAyatIndexStart() == 1) {
                // The header uses the surah's unformatted name; an empty name is used when the
                // list entry is null.
                Surah surah = surahList.get(quranIndexInPage.getSurahIndex() - 1);
                String surahName = "";
                if (surah != null) {
                    surahName = surah.getName();
                }
                quranAyahTexts.add(new QuranAyahText(quranIndexInPage.getSurahIndex(), -1, surahName));
            }

            List<QuranAyahText> ayahTexts = getAyahTexts(quranIndexInPage, filePath);
            quranAyahTexts.addAll(ayahTexts);
        }

        if (quranAyahTextAdapter != null) {
            quranAyahTextAdapter.setData(quranAyahTexts);
        }
    }

    /**
     * Opens the database read-only and closes it again for each range, so a page with three ranges
     * opens it three times. The query keeps rows whose c0sura equals the range's surah and whose
     * c1ayah lies between the start and end ayah, both ends included, sorted by ayah.
     */
    private List<QuranAyahText> getAyahTexts (QuranIndexInPage quranIndexInPage, String dbPath) {
        if (quranIndexInPage == null) {
            return new ArrayList<>();
        }

        int surah = quranIndexInPage.getSurahIndex();
        int startAyah = quranIndexInPage.getAyatIndexStart();
        int endAyah = quranIndexInPage.getAyatIndexEnd();

        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
        // A null database or cursor yields an empty list, so that range adds no rows.
        if (db == null) {
            return new ArrayList<>();
        }

        String sql = "select * from verses_content where c0sura = " + surah + " and c1ayah BETWEEN "
                + startAyah + " and " + endAyah + " order by c1ayah";
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor == null) {
            db.close();
            return new ArrayList<>();
        }

        List<QuranAyahText> arnQuranAyahTexts = new ArrayList<>();

        // Columns are found by name; getColumnIndexOrThrow throws IllegalArgumentException if the
        // table lacks one.
        String[] columns = {"c0sura", "c1ayah", "c2text"};
        // On an empty result isAfterLast is already true, so the loop is skipped and the list is
        // empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            QuranAyahText ayahText = new QuranAyahText();
            ayahText.setSura_number(cursor.getInt(cursor.getColumnIndexOrThrow(columns[0])));
            ayahText.setAyah_number(cursor.getInt(cursor.getColumnIndexOrThrow(columns[1])));
            ayahText.setText(cursor.getString(cursor.getColumnIndexOrThrow(columns[2])));
            arnQuranAyahTexts.add(ayahText);
            cursor.moveToNext();
        }

        cursor.close();
        db.close();

        return arnQuranAyahTexts;
    }

    /**
     * Adds two label views over the page: the top one carries the surah text and the page label,
     * and the bottom one carries only the raw page number. Each call adds new views to root, and
     * loadScreenPage calls it once per load.
     */
    private void showQuranInfos() {
        Paint mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(1);
        // A text size of 40 is in pixels, since Paint takes raw pixels.
        mPaint.setTextSize(40);

        String mColumn = surahIndex + " " + surahName;
        // The top label uses QuranUtils.formatNumber, while the bottom label below uses the plain
        // decimal page number.
        String mArabicNumber = getString(R.string.screen_page) + ":" + QuranUtils.formatNumber(page);

        WindowManager.LayoutParams lp;
        lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TripleLabelView topLabelView = new TripleLabelView(getActivity(), mPaint, mColumn, "", mArabicNumber, 1);
        root.addView(topLabelView, lp);

        String mPageArabicNumber = "" + page;
        lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        TripleLabelView bottomLabelView = new TripleLabelView(getActivity(), mPaint, "", mPageArabicNumber, "", 3);
        root.addView(bottomLabelView, lp);
    }

    /**
     * Lets the host set a new target row from outside and scrolls to it straight away.
     */
    public void scrollToPosition(int surah, int ayah) {
        this.surah = surah;
        this.ayah = ayah;

        scrollIfNecessary();
    }

    /**
     * Uses the adapter, so the adapter must already have been created. Header rows carry ayah -1,
     * so they match only when the target ayah is -1.
     */
    private void scrollIfNecessary() {
        List<QuranAyahText> quranAyahTexts = quranAyahTextAdapter.getRowItems();
        if (quranAyahTexts == null || quranAyahTexts.size() == 0) return;

        int position = 0;
        // Position counts rows up to the first match; if nothing matches, it ends equal to the row
        // count.
        for (QuranAyahText quranAyahText : quranAyahTexts) {
            if (quranAyahText.getSura_number() == surah && quranAyahText.getAyah_number() == ayah) {
                break;
            }
            position++;
        }

        binding.recyclerViewAyah.scrollToPosition(position);
    }

    /**
     * Highlights first and then scrolls only when the target row lies outside the fully visible
     * rows. A target that is already fully visible causes no scroll.
     */
    public void showHighlightAyah(int surah, int ayah) {
        this.surah = surah;
        this.ayah = ayah;

        if (quranAyahTextAdapter == null) return;

        quranAyahTextAdapter.onHighlightAyah(surah, ayah);

        int itemCount = quranAyahTextAdapter.getItemCount();
        int targetPosition = findRowPosition(surah, ayah);
        // An ayah that is not in this page's rows gets the highlight call but causes no scroll.
        if (targetPosition < 0) return;
        if (lastCompletelyVisibleItemPosition < 0) return;
        // The target's row, found by surah and ayah, is compared with the fully visible rows. The
        // target counts as below the view when its row is after the last fully visible row.
        // Scrolling two rows past that row keeps one extra row in view when the list has room.
        // Otherwise it scrolls one row past.
        if (targetPosition > lastCompletelyVisibleItemPosition) {
            // For example, with the last fully visible row at 10 and 20 rows in all, a target at
            // 14 scrolls to row 12. With only 12 rows, 12 is not below the count, so it scrolls to
            // row 11.
            if (lastCompletelyVisibleItemPosition + 2 < itemCount) {
                binding.recyclerViewAyah.scrollToPosition(lastCompletelyVisibleItemPosition + 2);
            } else {
                binding.recyclerViewAyah.scrollToPosition(lastCompletelyVisibleItemPosition + 1);
            }

            return;
        }

        // Checked only after the below-view case, so a missing first position still allows
        // scrolling down.
        if (firstCompletelyVisibleItemPosition < 0) return;
        if (targetPosition < firstCompletelyVisibleItemPosition) {
            // Counts back from the first visible row to the target's row. For example, if the
            // first visible row is position 12 and the target's row is 9, it goes back 3 rows to
            // 9. One more row above is then shown when that stays at or above 0, giving 8.
            int rowsBack = firstCompletelyVisibleItemPosition - targetPosition;
            int scrollPosition = firstCompletelyVisibleItemPosition - rowsBack;
            if (scrollPosition - 1 >= 0) {
                scrollPosition = scrollPosition - 1;
            }

            binding.recyclerViewAyah.scrollToPosition(scrollPosition);
            return;
        }
    }

    /**
     * Returns the index of the first row with the given surah and ayah, or -1 when there is no
     * such row or the adapter has no row list.
     */
    private int findRowPosition(int surah, int ayah) {
        List<QuranAyahText> rows = quranAyahTextAdapter.getRowItems();
        if (rows == null) return -1;
        for (int i = 0; i < rows.size(); i++) {
            QuranAyahText row = rows.get(i);
            if (row.getSura_number() == surah && row.getAyah_number() == ayah) return i;
        }
        return -1;
    }

    /**
     * Forwards taps to the host activity only while isActivityUnusable reports it usable. The cast
     * expects the host to be a QuranSurahActivity.
     */
    private void clicked() {
        if (ContextUtils.isActivityUnusable(getActivity())) return;
        ((QuranSurahActivity) getActivity()).clicked();
    }
}
