/*
 * Shows a dialog listing the default sects as a single-choice list and saves the user's pick.
 * show() marks the stored sect as selected or, when none is stored, selects and saves the first
 * default. selectSect moves the selection on each tap. onConfirm stores the chosen sect, forces a
 * prayer-time refresh and notifies the listener, but only when that sect differs from the one
 * stored at opening.
 */
package app.prayer.ui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.prayertimesramadan.adapters.PTSectAdapter;
import com.jalvibex.prayertimesramadan.models.Sect;
import com.jalvibex.qaza2.R;

import java.util.Iterator;
import java.util.List;

import app.prayer.PrayerPreferences;
import app.prayer.PrayerTimesHelper;
import app.remoteconfig.ContextUtils;
import listeners.SectDialogListener;

public class SectPickerDialog {

    private final Activity activity;
    private final SectDialogListener listener;

    /* RecyclerView adapter */
    private PTSectAdapter adapter;

    public SectPickerDialog(Activity activity, SectDialogListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onDismiss() {

    }

    /* Adapter callbacks */
    private void selectSect(List sects, View v, final int position) {
        // A negative position means the tapped row is no longer bound; before show() there is no
        // adapter.
        if (position < 0)
            return;

        if (adapter == null)
            return;

        final Sect sect = adapter.getItem(position);
        if (sect == null)
            return;

        // Selection is radio-style by case-insensitive name: each sect with the tapped name is
        // selected and every other one cleared.
        if (sects != null && sects.size() > 0) {
            Iterator it = sects.iterator();
            while (it.hasNext()) {
                Sect tmpSect = (Sect) it.next();
                if (tmpSect.getName().equalsIgnoreCase(sect.getName()))
                    tmpSect.setSelected(true);
                else
                    tmpSect.setSelected(false);
            }

            adapter.notifyDataSetChanged();
        }
    }

    /* Show / dismiss */
    public void show() {
        if (ContextUtils.isActivityUnusable(activity))
            return;

        // Read before any default is saved below, so it stays null when nothing was stored.
        final Sect selectedSect = PrayerPreferences.getSect(activity);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.ptr_dialog_sect, null);
        builder.setView(dialogView);

        RecyclerView sectRV = dialogView.findViewById(R.id.recyclerView);
        sectRV.setLayoutManager(new LinearLayoutManager(activity));
        sectRV.setHasFixedSize(true);

        List sects = PrayerTimesHelper.getDefaultSects();

        // Only the first sect whose name matches the stored one is marked, because the loop breaks
        // there.
        if (selectedSect != null) {
            Iterator it = sects.iterator();
            while (it.hasNext()) {
                Sect curSect = (Sect) it.next();
                if (selectedSect.getName().equalsIgnoreCase(curSect.getName())) {
                    curSect.setSelected(true);
                    break;
                }
            }
        } else if (sects != null && sects.size() > 0) {
            // With no stored sect, the first default is selected and saved at once, before the
            // user confirms.
            Sect curSect = (Sect) sects.get(0);
            curSect.setSelected(true);
            PrayerPreferences.saveSect(activity, curSect);
        }

        adapter = new PTSectAdapter(sects, (v, position) -> selectSect(sects, v, position));
        sectRV.setAdapter(adapter);

        final AlertDialog dialog = builder.create();

        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.dlg_round);

        dialog.show();

        // Buttons
        dialogView.findViewById(R.id.btn_ok).setOnClickListener(v -> onConfirm(selectedSect, dialog, v));
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> onCancel(dialog, v));
    }

    private void onConfirm(Sect selectedSect, AlertDialog dialog, View v) {
        List<Sect> sects = adapter.getRowItems();

        // Only the first selected row is considered; the break ends the loop after it whether or
        // not it changed.
        for (Sect sect : sects) {
            if (!sect.isSelected())
                continue;

            // For example, if sect A was stored and B is picked, the names differ, so B is saved
            // and a refresh is forced. If nothing was stored at opening, selectedSect is null, so
            // confirming saves and refreshes even when the default was kept.
            if (selectedSect == null ||
                    !selectedSect.getName().equalsIgnoreCase(sect.getName())) {
                PrayerPreferences.saveSect(activity, sect);

                PrayerTimesHelper.forceRefresh(activity);

                if (listener != null)
                    listener.sectChanged();

                adapter.notifyDataSetChanged();
            }

            break;
        }

        dialog.dismiss();
    }

    /**
     * Closes without saving; the selection flags changed by taps are not stored.
     */
    private static void onCancel(AlertDialog dialog, View v) {
        dialog.dismiss();
    }
}
