/*
 * Wraps an AlertDialog around the dialog_quran_download layout and turns its two buttons into
 * listener calls. build() must run before show(), because show() does nothing while the dialog is
 * null or the activity is finishing. Each button dismisses the dialog before calling the listener.
 */
package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.jalvibex.quran.databinding.DialogQuranDownloadBinding;

/**
 * The yes/no prompt to download the Quran pages (layout dialog_quran_download): Download answers
 * positive, Cancel negative; either closes the dialog.
 */
public class AdDialog {

    /** The answer of the prompt. */
    public interface AdListener {
        void onPositive();

        void onNegative();
    }

    private final Activity activity;
    private final AdListener listener;
    private AlertDialog dialog;

    public AdDialog(Activity activity, AdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void build() {
        DialogQuranDownloadBinding binding = DialogQuranDownloadBinding.inflate(activity.getLayoutInflater());
        // Back presses and outside taps do not close it, so the buttons are the way out, and each
        // one reports to the listener.
        dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).create();
        binding.btnDownload.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositive();
        });
        binding.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
    }

    public void show() {
        if (dialog != null && !activity.isFinishing()) {
            dialog.show();
        }
    }
}
