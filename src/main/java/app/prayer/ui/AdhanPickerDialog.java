/*
 * Lets the user pick the adhan sound from a list dialog and saves the choice. show marks the saved
 * adhan in the list, or saves the first one when none is saved. Taps move the selected mark
 * between rows. Confirm saves the marked row only when its URL differs from the one saved when the
 * dialog opened; it then refreshes prayer times and notifies the listener. Adhans are matched by
 * URL, ignoring case, throughout.
 */
package app.prayer.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prayer.PrayerPreferences;
import app.prayer.PrayerTimesHelper;

import callbacks.AdhanChangeListener;

import com.jalvibex.prayertimesramadan.adapters.PTAdhanAdapter;
import com.jalvibex.prayertimesramadan.models.Adhan;
import com.jalvibex.qaza2.R;

import java.util.List;

import app.remoteconfig.ContextUtils;

public class AdhanPickerDialog {
    private final Activity activity;
    private final AdhanChangeListener listener;
    private PTAdhanAdapter adapter;

    public AdhanPickerDialog(Activity activity, AdhanChangeListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void release(){

    }

    public void show() {
        if (ContextUtils.isActivityUnusable(activity)) return;

        // Read before any change, so confirm can tell whether the selection really changed.
        Adhan originalAdhan = PrayerPreferences.getSelectedAdhan(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        LayoutInflater infl = activity.getLayoutInflater();
        View dialogView = infl.inflate(R.layout.dialog_adhan_picker, null);
        builder.setView(dialogView);

        RecyclerView mRecyclerView = dialogView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setHasFixedSize(true);

        List rowItems = PrayerPreferences.getAdhanList(activity);
        //adhan seçilmiş mi
        if (originalAdhan != null) {
            //işaretle
            for (Object obj : rowItems) {
                Adhan adhan = (Adhan) obj;
                if (originalAdhan.getUrl().equalsIgnoreCase(adhan.getUrl())) {
                    adhan.setSelected(true);
                    break;
                }
            }
        }
        //seçilen yoksa ilkini işaretle ve kaydet
        else if (rowItems != null && rowItems.size() > 0) {
            //işaretleme
            Adhan firstAdhan = (Adhan) rowItems.get(0);
            // With nothing saved, the first row is saved at once, even if the dialog is later
            // cancelled.
            firstAdhan.setSelected(true);
            PrayerPreferences.setSelectedAdhan(activity, firstAdhan);
        }

        // The click handler marks rows in this same list object, then asks the adapter to redraw.
        adapter = new PTAdhanAdapter(rowItems, (v, pos) -> onItemSelected(rowItems, v, pos));
        mRecyclerView.setAdapter(adapter);

        AlertDialog alertDialog = builder.create();
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.dlg_round);

        alertDialog.show();

        dialogView.findViewById(R.id.btnConfirm).setOnClickListener(v -> onConfirm(alertDialog, originalAdhan, v));
        dialogView.findViewById(R.id.btnCancel).setOnClickListener(v -> onCancel(alertDialog, v));
    }

    private void onConfirm(AlertDialog alertDialog, Adhan originalAdhan, View v) {
        alertDialog.dismiss();
        List<Adhan> adhanList = adapter.getRowItems();
        // Only the first marked row is considered.
        for (Adhan item : adhanList) {
            if (item.isSelected()) {
                //önceden seçim yoksa veya seçilen adhan değişmişse kaydet
                if (originalAdhan == null || !originalAdhan.getUrl().equalsIgnoreCase(item.getUrl())) {
                    PrayerPreferences.setSelectedAdhan(activity, item);
                    // Prayer times are rebuilt only when the saved adhan changes.
                    PrayerTimesHelper.forceRefresh(activity);

                    adapter.notifyDataSetChanged();
                    if (listener != null) listener.adhanChanged();
                }
                break;
            }
        }
    }

    private void onItemSelected(List rowItems, View v, int pos){
        // Negative positions, a missing adapter or a missing row are ignored.
        if (pos < 0) return;
        if (adapter == null) return;
        Adhan clickedAdhan = adapter.getItem(pos);
        if (clickedAdhan == null) return;

        if (rowItems != null && rowItems.size() > 0) {
            //seçim
            for (Object item : rowItems) {
                Adhan adhan = (Adhan) item;
                // Single selection: every row is cleared except those whose URL matches the tapped
                // one.
                if (adhan.getUrl().equalsIgnoreCase(clickedAdhan.getUrl())) {
                    adhan.setSelected(true);
                } else {
                    adhan.setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private static void onCancel(AlertDialog alertDialog, View v){
        alertDialog.dismiss();
    }
}
