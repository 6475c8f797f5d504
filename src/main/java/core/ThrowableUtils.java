package core;

public final class ThrowableUtils extends ThrowableSupport {

    /**
     * Delegates to ThrowableSupport to attach exception to e.
     */
    public static void addSuppressed(Throwable e, Throwable exception) {
        ThrowableSupport.attachSuppressed(e, exception);
    }

    public static String stackTraceToString(Throwable e) {
        return ThrowableSupport.stackTraceOf(e);
    }
}
