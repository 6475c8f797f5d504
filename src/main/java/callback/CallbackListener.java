/*
 * Forwards every click to one ClickCallback together with a fixed source id, so a single callback
 * can tell apart the views that share it.
 */
package callback;

/**
 * The click listener that data binding generates for layouts with onClick expressions: it hands
 * each click to the binding with the id of the expression that the view carries.
 */
public final class CallbackListener implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;
    public CallbackListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Passes the clicked view along with the id given at construction.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
