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
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_jump_to_ayah, null);
        builder.setView(inflate);
        EditText editText = inflate.findViewById(R.id.etPage);
        // Accepted page numbers are 1 to 604, the same bounds the watcher checks.
        editText.setFilters(new InputFilter[]{new NumberRangeInputFilter(1, 604)});
        AppCompatSpinner appCompatSpinner = inflate.findViewById(R.id.spinnerSurah);
        AppCompatSpinner appCompatSpinner2 = inflate.findViewById(R.id.spinnerAyah);
        TextView textView = inflate.findViewById(R.id.tvPageInfo);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Empty text is skipped so that parseInt does not throw when the field is cleared.
                if (TextUtils.isEmpty(charSequence)) {
                    return;
                }
                int parseInt = Integer.parseInt(charSequence.toString());
                // Repeats the range check because the lookup tables below are indexed by page - 1.
                if (parseInt < 1 || parseInt > 604) {
                    return;
                }
                int pageIndex = parseInt - 1;
                int surahNumber = QuranConstants.surahIndexByPage[pageIndex];
                // The table holds 1-based surah numbers, while spinner positions start at 0.
                appCompatSpinner.setSelection(surahNumber - 1);
                int ayahNumber = QuranConstants.ayahIndexByPage[pageIndex];
                // wait for the ayah spinner to get the adapter of the newly selected surah
                new Handler(Looper.getMainLooper()).postDelayed(() -> selectItem(appCompatSpinner2, ayahNumber), 200L);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            private static void selectItem(AppCompatSpinner appCompatSpinner, int i) {
                appCompatSpinner.setSelection(i - 1);
            }
        });
        List<SurahSummary> allSurahSummaryList = QuranSettings.getAllSurahSummaryList(activity);
        // Fixed size of 114; more summaries than that would overflow, and fewer leave null
        // entries.
        String[] strArr = new String[114];
        int i = 0;
        for (SurahSummary surahSummary : allSurahSummaryList) {
            int i2 = i + 1;
            // Labels are numbered from 1, for example "1. " followed by the title.
            strArr[i] = i2 + ". " + surahSummary.getTitle();
            i = i2;
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, strArr);
        appCompatSpinner.setAdapter(arrayAdapter);
        appCompatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i3, long j) {
                String[] strArr2 = new String[QuranConstants.ayahCountBySurah[i3]];
                for (int i4 = 0; i4 < QuranConstants.ayahCountBySurah[i3]; i4++) {
                    strArr2[i4] = "" + (i4 + 1);
                }
                appCompatSpinner2.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, strArr2));
            }
        });
        // Fills the ayah spinner for the first surah before any selection event has fired.
        String[] strArr2 = new String[QuranConstants.ayahCountBySurah[0]];
        for (int i3 = 0; i3 < QuranConstants.ayahCountBySurah[0]; i3++) {
            strArr2[i3] = "" + (i3 + 1);
        }
        appCompatSpinner2.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, strArr2));
        appCompatSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i3, long j) {
                if (appCompatSpinner != null) {
                    // Both spinner positions are converted to 1-based surah and ayah numbers
                    // before the page lookup.
                    int pageForAyah = QuranUtils.getPageForAyah(appCompatSpinner.getSelectedItemPosition() + 1, i3 + 1);
                    if (editText != null) {
                        editText.setHint(pageForAyah + "");
                        textView.setText(pageForAyah + "");
                    }
                }
            }
        });
        AlertDialog create = builder.create();
        if (create.getWindow() != null) {
            create.getWindow().setBackgroundDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.drawable_rectangle, null));
        }
        // Button listeners are attached after show(); they look up views in the inflated layout,
        // not in the dialog.
        create.show();
        inflate.findViewById(R.id.btnPositive).setOnClickListener(view -> onConfirm(create, editText, appCompatSpinner, appCompatSpinner2, view));
        inflate.findViewById(R.id.btnNegative).setOnClickListener(view -> onCancel(create, view));
    }

    private void onConfirm(AlertDialog alertDialog, EditText editText, AppCompatSpinner appCompatSpinner, AppCompatSpinner appCompatSpinner2, View view) {
        alertDialog.dismiss();
        if (this.listener != null) {
            // The page text may be empty; surah and ayah are passed as 1-based numbers.
            this.listener.onJumpToAyah(editText.getText().toString(), appCompatSpinner.getSelectedItemPosition() + 1, appCompatSpinner2.getSelectedItemPosition() + 1);
        }
    }

    private static void onCancel(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }
}
