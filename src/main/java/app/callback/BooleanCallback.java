package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Delivers a boolean result through a function that returns Unit.
 */
public interface BooleanCallback {
    void onResult(Function1<? super Boolean, Unit> result);
}
