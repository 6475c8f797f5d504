/*
 * Shows a dialog for choosing where to jump, either by page number or by surah and ayah. Typing a
 * page selects that page's surah and then, after a short delay, the ayah stored for that page.
 * Choosing a surah rebuilds the ayah list, and choosing an ayah shows its page as the page field's
 * hint and info text. The positive button dismisses the dialog and passes the page text plus
 * one-based surah and ayah numbers to the listener.
 */
package app.ui.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.res.ResourcesCompat;

import com.jalvibex.qaza2.R;
import com.jalvibex.quran.models.jsons.SurahSummary;

import app.quran.core.QuranConstants;
import app.quran.core.QuranSettings;
import app.quran.core.QuranUtils;

import listeners.OnJumpListener;

import filters.NumberRangeInputFilter;

import java.util.List;

public class JumpToAyahDialog {
    /**
     * May be null; onConfirm checks it before calling it.
     */
    private final OnJumpListener listener;
    private final Activity activity;

    public JumpToAyahDialog(Activity activity, OnJumpListener onJumpListener) {
        this.activity = activity;
        this.listener = onJumpListener;
    }

    public void release() {
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_jump_to_ayah, null);
        builder.setView(dialogView);
        EditText pageInput = dialogView.findViewById(R.id.etPage);
        // Limits typed input to the page range 1 to 604, the same range the watcher checks below.
        pageInput.setFilters(new InputFilter[]{new NumberRangeInputFilter(1, 604)});
        AppCompatSpinner surahSpinner = dialogView.findViewById(R.id.spinnerSurah);
        AppCompatSpinner ayahSpinner = dialogView.findViewById(R.id.spinnerAyah);
        TextView pageInfoView = dialogView.findViewById(R.id.tvPageInfo);
        pageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty field, for example after deleting every digit, leaves both spinners
                // unchanged.
                if (TextUtils.isEmpty(charSequence)) {
                    return;
                }
                int page = Integer.parseInt(charSequence.toString());
                // Repeats the range check so an out-of-range value cannot index past the 604-entry
                // page tables.
                if (page < 1 || page > 604) {
                    return;
                }
                // Page numbers are one-based but the tables are zero-based. For example, page 50
                // reads index 49, and a stored surah number n becomes spinner position n - 1.
                int pageIndex = page - 1;
                int surahNumber = QuranConstants.surahIndexByPage[pageIndex];
                // This selection fires the surah listener below, which replaces the ayah spinner's
                // adapter.
                surahSpinner.setSelection(surahNumber - 1);
                int ayahNumber = QuranConstants.ayahIndexByPage[pageIndex];
                // wait for the ayah spinner to get the adapter of the newly selected surah
                new Handler(Looper.getMainLooper()).postDelayed(() -> selectItem(ayahSpinner, ayahNumber), 200L);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            // Converts a one-based ayah number to a zero-based spinner position.
            private static void selectItem(AppCompatSpinner spinner, int number) {
                spinner.setSelection(number - 1);
            }
        });
        List<SurahSummary> allSurahSummaryList = QuranSettings.getAllSurahSummaryList(activity);
        // Holds one label per surah, so the summary list is expected to have at most 114 entries,
        // in surah order.
        String[] surahLabels = new String[114];
        int i = 0;
        for (SurahSummary surahSummary : allSurahSummaryList) {
            int number = i + 1;
            // Produces labels such as "1. " followed by the title, numbered by list position.
            surahLabels[i] = number + ". " + surahSummary.getTitle();
            i = number;
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, surahLabels);
        surahSpinner.setAdapter(arrayAdapter);
        surahSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Builds the labels "1" to "n", where n is the ayah count of the selected surah,
                // so the ayah spinner only offers ayahs that exist.
                String[] ayahLabels = new String[QuranConstants.ayahCountBySurah[position]];
                for (int ayahIndex = 0; ayahIndex < QuranConstants.ayahCountBySurah[position]; ayahIndex++) {
                    ayahLabels[ayahIndex] = "" + (ayahIndex + 1);
                }
                ayahSpinner.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, ayahLabels));
            }
        });
        // Seeds the ayah spinner with the first surah's ayahs so it has items before any surah
        // selection event arrives.
        String[] ayahLabels = new String[QuranConstants.ayahCountBySurah[0]];
        for (int ayahIndex = 0; ayahIndex < QuranConstants.ayahCountBySurah[0]; ayahIndex++) {
            ayahLabels[ayahIndex] = "" + (ayahIndex + 1);
        }
        ayahSpinner.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, ayahLabels));
        ayahSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (surahSpinner != null) {
                    // Both spinner positions are converted to one-based numbers before the lookup.
                    // Only the hint changes, not the text, so the page watcher is not triggered
                    // again.
                    int pageForAyah = QuranUtils.getPageForAyah(surahSpinner.getSelectedItemPosition() + 1, position + 1);
                    if (pageInput != null) {
                        pageInput.setHint(pageForAyah + "");
                        pageInfoView.setText(pageForAyah + "");
                    }
                }
            }
        });
        AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.drawable_rectangle, null));
        }
        dialog.show();
        // The buttons come from the custom layout, so they are wired here and read the widgets'
        // current state when clicked.
        dialogView.findViewById(R.id.btnPositive).setOnClickListener(view -> onConfirm(dialog, pageInput, surahSpinner, ayahSpinner, view));
        dialogView.findViewById(R.id.btnNegative).setOnClickListener(view -> onCancel(dialog, view));
    }

    /**
     * The page text is passed through unparsed and may be empty, for example when the user only
     * picked a surah and ayah.
     */
    private void onConfirm(AlertDialog alertDialog, EditText pageInput, AppCompatSpinner surahSpinner, AppCompatSpinner ayahSpinner, View view) {
        alertDialog.dismiss();
        if (this.listener != null) {
            this.listener.onJumpToAyah(pageInput.getText().toString(), surahSpinner.getSelectedItemPosition() + 1, ayahSpinner.getSelectedItemPosition() + 1);
        }
    }

    private static void onCancel(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }
}
