/*
 * Calls a throwing function repeatedly, and a RetryStrategy turns each input and result into the
 * next input. The loop stops when the strategy returns null or the iteration budget runs out. The
 * last result is returned, and any exception from the function propagates.
 */
package app.retry;

import com.google.android.datatransport.runtime.retries.RetryStrategy;

public final class RetryLoop {

    public static <TInput, TResult, TException extends Throwable> TResult iterateUntilNull(
            int maxIterations, TInput initialInput, ThrowingFunction<TInput, TResult, TException> valueGetter, RetryStrategy<TInput, TResult> accumulator)
            throws TException {
        // A budget below one still calls the function once, without consulting the strategy.
        if (maxIterations < 1) {
            return valueGetter.apply(initialInput);
        }

        TInput nextInput = initialInput;
        TResult output;
        do {
            output = valueGetter.apply(nextInput);
            nextInput = accumulator.shouldRetry(nextInput, output);
        } while (nextInput != null && --maxIterations >= 1);

        return output;
    }

}
