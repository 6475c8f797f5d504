/*
 * Single-method function type whose apply may throw an exception type given as a type parameter.
 */
package app.retry;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;


}
