/*
 * Runs one download job per intent on the JobIntentService worker thread. onHandleWork unpacks the
 * request bundle, checks the receiver and URL list, then calls download for each URL and reports
 * to the receiver after every file; the first failure ends the job. download streams one URL into
 * a .part file and renames it into place.
 */
package com.jalvibex.download_utils.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.jalvibex.download_utils.models.DownloadResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Downloads the URLs of the intent's bundle ("bundle_name") one after another into the app files
 * directory, each under the last segment of its URL, and tells the bundle's ResultReceiver:
 * 1 start, 2 progress (with a DownloadResult), 3 complete, 4 error. Every answer carries the
 * request code and the progress-dialog flag of the request. Setting {@link #cancelled} stops the
 * job after the file in progress; it is cleared when the next job starts.
 */
public class DownloadService extends JobIntentService {
    public static boolean cancelled = false;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Bundle request = intent.getBundleExtra("bundle_name");
        if (request == null) {
            return;
        }
        // Sets the class loader so that getParcelable can rebuild the ResultReceiver from the
        // bundle.
        request.setClassLoader(ResultReceiver.class.getClassLoader());
        ResultReceiver receiver = request.getParcelable("receiver_object_name");
        ArrayList<String> urls = request.getStringArrayList("download_files_url_list_name");
        int requestCode = request.getInt("download_request_code_name");
        boolean dialogEnabled = request.getBoolean("download_progress_dialog_enable_name");
        // A request without a receiver or URLs is dropped without any answer, since there is
        // nowhere to report.
        if (receiver == null || urls == null) {
            return;
        }
        // Reset before the start code, so a cancel from an earlier job does not stop this one.
        cancelled = false;
        receiver.send(1, answer(requestCode, dialogEnabled));
        int count = urls.size();
        for (int i = 0; i < count; i++) {
            // Checked only between files, so the file in progress finishes first; a cancelled job
            // sends neither complete nor error.
            if (cancelled) {
                return;
            }
            String url = urls.get(i);
            // Takes the name after the last slash, so .../audio/001.mp3 gives 001.mp3; a URL
            // without a slash keeps its whole text.
            String fileName = url.substring(url.lastIndexOf('/') + 1);
            try {
                download(url, new File(getFilesDir(), fileName));
            } catch (IOException e) {
                receiver.send(4, answer(requestCode, dialogEnabled));
                return;
            }
            Bundle progress = answer(requestCode, dialogEnabled);
            // Integer percent: with 3 files the steps are 33, 66 and 100.
            progress.putParcelable("download_result_name", new DownloadResult((i + 1) * 100 / count, i + 1, count, fileName));
            receiver.send(2, progress);
        }
        receiver.send(3, answer(requestCode, dialogEnabled));
    }

    private static Bundle answer(int requestCode, boolean dialogEnabled) {
        Bundle bundle = new Bundle();
        bundle.putInt("download_request_code_name", requestCode);
        bundle.putBoolean("download_progress_dialog_enable_name", dialogEnabled);
        return bundle;
    }

    /** Writes to a temporary file first, so a failed download leaves no partial file behind. */
    public static void download(String url, File target) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any answer other than 200, for example 404 or 206, throws before a file is opened.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            File temp = new File(target.getPath() + ".part");
            // try-with-resources closes both streams before the rename, also when copying throws.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // renameTo returns false when the move fails, and that is reported as an IOException
            // like a network error.
            if (!temp.renameTo(target)) {
                throw new IOException("cannot save " + target);
            }
        } finally {
            // Releases the connection on every path, whether it succeeds or throws.
            connection.disconnect();
        }
    }
}
