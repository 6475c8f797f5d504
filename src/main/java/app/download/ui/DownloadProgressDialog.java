/*
 * Turns download events, each given as an event type plus a Bundle, into an optional modal
 * progress dialog and calls to a DownloadListener. A start event builds and shows the dialog when
 * the bundle enables it, which also captures the views that later progress events fill in.
 * Complete and error events close the dialog. The listener is told of every event whatever the
 * dialog flag, and the message and file-name settings are read on each progress event, so changes
 * apply from the next one.
 */
package app.download.ui;

import admost.sdk.R;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.download.DownloadListener;

import com.jalvibex.download_utils.models.DownloadResult;


import app.remoteconfig.ContextUtils;

public class DownloadProgressDialog{
    private final Activity activity;
    private AlertDialog dialog;
    private DownloadListener listener;
    private boolean showFileName = true;
    private String message;
    
    private ProgressBar progressBar;
    private TextView titleView;
    private TextView fileNameView;
    private TextView countView;
    private TextView percentView;

    public DownloadProgressDialog(Activity activity) {
        this.activity = activity;
    }

    // eventType: 1 start, 2 progress, 3 complete, 4 error
    public void onDownloadEvent(int eventType, Bundle bundle){
        // Every event reads the request code and dialog flag from the bundle; missing keys give 0
        // and false.
        int requestCode = bundle.getInt("download_request_code_name");
        boolean progressDialogEnabled = bundle.getBoolean("download_progress_dialog_enable_name");
        switch (eventType) {
            case 1:
                if (progressDialogEnabled) showProgressDialog(requestCode);
                if (listener != null) listener.onStart(requestCode);
                break;
            case 2:
                DownloadResult result = bundle.getParcelable("download_result_name");
                // Without a result the progress event stops here, so neither the views nor the
                // listener are updated.
                if (result == null) return;
                int progress = result.getProgress();
                int number = result.getNumber();
                int count = result.getCount();
                String fileName = result.getFileName();
                // The view fields stay null until a dialog has been built, so progress arriving
                // without one reaches only the listener.
                if (progressBar != null) progressBar.setProgress(progress);
                if (titleView != null) {
                    if (TextUtils.isEmpty(message)) {
                        titleView.setVisibility(View.GONE);
                        titleView.setText("");
                    } else {
                        titleView.setVisibility(View.VISIBLE);
                        titleView.setText(message);
                    }
                }
                if (fileNameView != null) {
                    if (showFileName) {
                        fileNameView.setVisibility(View.VISIBLE);
                        fileNameView.setText(fileName);
                    } else {
                        fileNameView.setVisibility(View.GONE);
                        fileNameView.setText("");
                    }
                }
                // Shows, for example, "3 / 10" for file 3 of 10, and the percent line reads "% 40"
                // for progress 40.
                if (countView != null) countView.setText(number + " / " + count);
                if (percentView != null) percentView.setText("% " + progress);
                if (listener != null) listener.onProgress(requestCode, progress);
                break;
            case 3:
                // Complete and error close the dialog only if the event says the dialog was
                // enabled.
                if (progressDialogEnabled) {
                    if (dialog != null) dialog.dismiss();
                }
                if (listener != null) listener.onComplete(requestCode);
                break;
            case 4: {
                if (progressDialogEnabled) {
                    if (dialog != null) dialog.dismiss();
                }
                // The error toast is skipped when the activity can no longer show it.
                showErrorToast();
                Log.i("EASYAD_MODULE", "requestCode " + requestCode + " download error");
                if (listener != null) listener.onError(requestCode);
            }
            break;
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setShowFileName(boolean enable){
        this.showFileName = enable;
    }

    public void dismiss(){
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void showProgressDialog(int requestCode){
        // If the activity cannot host a dialog, nothing is built, so the view fields keep whatever
        // an earlier dialog set.
        if (ContextUtils.isActivityUnusable(activity)) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater infl = LayoutInflater.from(activity);
        View view = infl.inflate(R.layout.layout_dialog_progress, null);
        builder.setView(view);

        TextView tvPleaseWait = view.findViewById(R.id.tvPleaseWait);
        progressBar = view.findViewById(R.id.progressBar);
        titleView = view.findViewById(R.id.tv_title);
        fileNameView = view.findViewById(R.id.tv_name);
        countView = view.findViewById(R.id.tv_count);
        percentView = view.findViewById(R.id.tv_percent);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        // The request code is captured here, so Cancel reports the code of the download that
        // opened this dialog.
        btnCancel.setOnClickListener(v -> onCancelClicked(requestCode, v));

        // Closes any dialog still showing from an earlier download before the reference is
        // replaced.
        dismiss();
        dialog = builder.create();
        // Back presses and outside taps do not close it; only the Cancel button or a complete or
        // error event does.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg_24dp);
        }

        dialog.show();
        Log.i("EASYAD_MODULE", "alert dialog show");
    }

    private void onCancelClicked(int requestCode, View v){
        if (dialog != null) dialog.dismiss();
        if (listener != null) listener.onCancel(requestCode);
    }

    private void showErrorToast(){
        if (ContextUtils.isActivityUnusable(activity)) return;
        Toast.makeText(activity, activity.getString(R.string.error_when_downloading_adhan), Toast.LENGTH_SHORT).show();
    }
}
