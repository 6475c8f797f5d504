/*
 * Callbacks for a download identified by its request code, from start through progress percent to
 * completion, error or cancel.
 */
package app.download;

public interface DownloadListener {
    void onComplete(int requestCode);
    void onError(int requestCode);
    void onCancel(int requestCode);
    void onProgress(int requestCode, int percent);
    void onStart(int requestCode);
}
