/*
 * Lets the user pick a prayer-time calculation method from a list fetched from the server. load
 * starts an asynchronous request whose successful response replaces the method list. show builds
 * the dialog over whatever list is held at that moment, so load must have finished first for rows
 * to appear. Tapping a row asks for confirmation, and confirming saves the method and recalculates
 * prayer times when it differs from the previous one. The dialog's own button only closes it and
 * tells the listener.
 */
package app.prayer.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.RetrofitClientBuilder;

import app.prayer.PrayerPreferences;
import app.prayer.PrayerTimesHelper;

import callbacks.CalculationMethodListener;

import com.jalvibex.prayertimesramadan.adapters.PTCalculationMethodAdapter;
import com.jalvibex.prayertimesramadan.models.CalculationMethod;
import com.jalvibex.prayertimesramadan.tasks.PTRestInterface;
import com.jalvibex.qaza2.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.remoteconfig.ContextUtils;

public class CalculationMethodPicker {
    private final Activity activity;
    private final CalculationMethodListener listener;

    private PTCalculationMethodAdapter adapter;
    /**
     * Name of the method in effect, used to decide whether a newly confirmed method needs a
     * recalculation.
     */
    private String selectedName;
    private List<CalculationMethod> methods = new ArrayList<>();

    public CalculationMethodPicker(Activity activity, CalculationMethodListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        fetchMethods();
    }

    public void show() {
        if (ContextUtils.isActivityUnusable(activity)) return;
        CalculationMethod currentMethod = PrayerPreferences.getCalculationMethod(activity);
        // With no saved method, the previous name stays, which is null if no method was ever
        // applied.
        if (currentMethod != null) this.selectedName = currentMethod.getName();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        LayoutInflater infl = activity.getLayoutInflater();
        View dialogView = infl.inflate(R.layout.dialog_cal_method_picker, null);
        builder.setView(dialogView);

        RecyclerView mRecyclerView = dialogView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setHasFixedSize(true);

        // The adapter gets the list held now; a response arriving later replaces the field but not
        // this adapter's list.
        adapter = new PTCalculationMethodAdapter(activity, methods, (v, pos) -> onItemClicked(v, pos));
        mRecyclerView.setAdapter(adapter);

        AlertDialog alertDialog = builder.create();
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.dlg_round);

        alertDialog.show();

        // This button closes the picker and reports the dismissal; choosing happens through the
        // confirmation for each row.
        dialogView.findViewById(R.id.btnConfirm).setOnClickListener(v -> onDismissClicked(alertDialog, v));
    }

    private void onItemClicked(View v, int position) {
        showConfirmDialog(position);
    }

    private void onDismissClicked(AlertDialog alertDialog, View v){
        if (listener != null) listener.calculationMethodDialogDismissed();
        alertDialog.dismiss();
    }

    private static void onCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onConfirmed(CalculationMethod method, DialogInterface dialog, int which) {
        applyMethod(method);
    }

    private void applyMethod(CalculationMethod method) {
        // Does nothing for a null method or when the activity can no longer be used.
        if (method == null) return;
        if (ContextUtils.isActivityUnusable(activity)) return;
        PrayerPreferences.setCalculationMethod(activity, method);
        adapter.notifyDataSetChanged();
        // Recalculates only when a previous name is known and differs, ignoring case: A to B
        // refreshes, A to a does not, and the first choice after none does not.
        if (!TextUtils.isEmpty(selectedName) && !selectedName.equalsIgnoreCase(method.getName())) {
            PrayerTimesHelper.forceRefresh(activity);
        }
        // Remembered so the next confirmation compares against this choice.
        selectedName = method.getName();
    }

    private void showConfirmDialog(int pos) {
        if (ContextUtils.isActivityUnusable(activity)) return;
        // The row is read when the confirmation opens, so confirming applies that method.
        CalculationMethod method = adapter.getItem(pos);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(R.string.method);
        builder.setMessage(R.string.method_recalculate);

        builder.setPositiveButton(R.string.confirm, (dialog, which) -> onConfirmed(method, dialog, which));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onCancelled(dialog, which));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void fetchMethods() {
        if (ContextUtils.isActivityUnusable(activity)) return;

        RetrofitClientBuilder.getRetrofit(activity).create(PTRestInterface.class).getCalculationMethods().enqueue(new Callback<List<CalculationMethod>>() {
            @Override
            public void onResponse(@NonNull Call<List<CalculationMethod>> call, @NonNull Response<List<CalculationMethod>> response) {
                // Unsuccessful responses and failures leave the current list as it was.
                if (!response.isSuccessful()) return;
                methods = response.body();
            }

            @Override
            public void onFailure(@NonNull Call<List<CalculationMethod>> call, @NonNull Throwable t) {

            }
        });
    }
}
