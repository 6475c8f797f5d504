package app.callback;

import core.Completion;

import functions.ValueHandler;

/**
 * Delivers a boolean result through a ValueHandler that also carries a Completion.
 */
public interface BooleanCallback {
    void onResult(ValueHandler<? super Boolean, Completion> result);
}
