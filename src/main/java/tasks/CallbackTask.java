package tasks;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

public final class CallbackTask extends okhttp3.internal.concurrent.Task {
    final Function0 callback;
    final String name;
    final boolean flag;

    /**
     * lane and bound are passed straight to OkHttp's Task as its name and cancelable flag; name and flag are only stored here.
     */
    public CallbackTask(@NonNull final Function0 callback, @NonNull final String name, final boolean flag, @NonNull String lane, final boolean bound) {
        super(lane, bound);
        this.callback = callback;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public long runOnce() {
        // Runs the callback; returning -1 tells the queue not to run this task again.
        this.callback.invoke();
        return -1L;
    }
}
