package tasks;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

public final class CallbackTask extends BaseTask {
    final Function0 callback;
    final String name;
    final boolean flag;

    /**
     * lane and bound are passed straight to BaseTask; name and flag are only stored here.
     */
    public CallbackTask(@NonNull final Function0 callback, @NonNull final String name, final boolean flag, @NonNull String lane, final boolean bound) {
        super(lane, bound);
        this.callback = callback;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public long getDelay() {
        // Runs the callback each time the delay is asked for; returning -1 is the value this task
        // reports instead of a real delay.
        this.callback.invoke();
        return -1L;
    }
}
