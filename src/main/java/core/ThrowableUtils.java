package core;

public final class ThrowableUtils {

    /**
     * Delegates to the Kotlin stdlib's ExceptionsKt to attach exception to e.
     */
    public static void addSuppressed(Throwable e, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(e, exception);
    }

    public static String stackTraceToString(Throwable e) {
        return kotlin.ExceptionsKt.stackTraceToString(e);
    }
}
