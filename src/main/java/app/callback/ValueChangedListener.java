/*
 * Callback that receives a new float value whenever one is produced.
 */
package app.callback;

public interface ValueChangedListener {
    void onValueChanged(float value);
}
