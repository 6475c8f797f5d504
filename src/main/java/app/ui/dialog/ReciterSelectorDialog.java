/*
 * Shows a list dialog of reciters with exactly one entry marked as selected. On opening, it marks
 * the saved reciter by case-insensitive name, or, if none is saved, marks and saves the first
 * entry. Row clicks move the selection flag and redraw the adapter. The save button persists the
 * chosen reciter only if its name differs from the one saved when the dialog opened, then notifies
 * the listener and dismisses.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.qaza2.R;
import com.jalvibex.quran.adapters.QuranReciterAdapter;
import com.jalvibex.quran.models.jsons.Reciter;

import listeners.ReciterListener;

import app.quran.core.QuranSettings;

import app.remoteconfig.ContextUtils;

import java.util.Iterator;
import java.util.List;

public class ReciterSelectorDialog {
    /**
     * Set in show; onReciterClicked returns early while it is null.
     */
    private QuranReciterAdapter adapter;
    private final Activity activity;
    private final ReciterListener listener;
    private final List<Reciter> reciters;

    public ReciterSelectorDialog(Activity activity, List<Reciter> list, ReciterListener reciterListener) {
        this.activity = activity;
        this.reciters = list;
        this.listener = reciterListener;
    }

    public void release() {
    }

    public void show() {
        View dialogView;
        // No dialog is built when ContextUtils reports the activity as unusable.
        if (ContextUtils.isActivityUnusable(this.activity)) {
            return;
        }
        List<Reciter> list = this.reciters;
        // A null or empty list also shows nothing, so the adapter is never built over an empty
        // list.
        if (list == null || list.size() == 0) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        dialogView = this.activity.getLayoutInflater().inflate(R.layout.dialog_reciter_selector, null);
        builder.setView(dialogView);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        recyclerView.setHasFixedSize(true);
        Reciter savedReciter = QuranSettings.getReciter(this.activity);
        if (savedReciter != null) {
            Iterator<Reciter> it = this.reciters.iterator();
            while (it.hasNext()) {
                Reciter next = it.next();
                // Other entries are set to not selected.
                if (savedReciter.getName().equalsIgnoreCase(next.getName())) {
                    next.setSelected(true);
                } else {
                    next.setSelected(false);
                }
            }
        } else {
            // With nothing saved, the first reciter is saved right away, before the user confirms.
            if (this.reciters != null && this.reciters.size() > 0) {
                Reciter first = this.reciters.get(0);
                first.setSelected(true);
                QuranSettings.saveReciter(this.activity, first);
            }
        }
        this.adapter = new QuranReciterAdapter(this.activity, this.reciters, (view, i) -> ReciterSelectorDialog.this.onReciterClicked(view, i));
        recyclerView.setAdapter(this.adapter);
        AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.drawable_rectangle);
        }
        dialog.show();
        // Captures the reciter read when the dialog opened; in the no-saved case this stays null.
        dialogView.findViewById(R.id.btnPositive).setOnClickListener(view -> ReciterSelectorDialog.this.onSave(savedReciter, dialog, view));
    }

    /**
     * Ignores negative positions, a missing adapter, and null items before updating any flags.
     */
    private void onReciterClicked(View view, int i) {
        if (i < 0) {
            return;
        }
        if (this.adapter == null) {
            return;
        }
        Reciter item = this.adapter.getItem(i);
        if (item == null) {
            return;
        }
        List<Reciter> list = this.reciters;
        if (list == null || list.size() <= 0) {
            return;
        }
        // Clears every other flag so at most one reciter with that name stays selected.
        for (Reciter reciter : this.reciters) {
            if (reciter.getName().equalsIgnoreCase(item.getName())) {
                reciter.setSelected(true);
            } else {
                reciter.setSelected(false);
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Only the first selected row is considered. For example, if "Alpha" was saved and "beta" is
     * selected, "beta" is saved. If "ALPHA" is selected, nothing is written, because names match
     * ignoring case. A null saved reciter always leads to a save.
     */
    private void onSave(Reciter reciter, AlertDialog alertDialog, View view) {
        Iterator<Reciter> it = this.adapter.getRowItems().iterator();
        while (true) {
            if (it.hasNext()) {
                Reciter next = it.next();
                if (next.isSelected()) {
                    if (reciter == null || !reciter.getName().equalsIgnoreCase(next.getName())) {
                        QuranSettings.saveReciter(this.activity, next);
                        this.adapter.notifyDataSetChanged();
                    }
                    break;
                } else {
                    continue;
                }
            } else {
                break;
            }
        }
        // The listener is notified even when nothing new was saved.
        if (this.listener != null) {
            this.listener.onReciterSaved();
        }
        alertDialog.dismiss();
    }
}
