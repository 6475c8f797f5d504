/*
 * Closes a resource at the end of a block while keeping the block's own exception primary. With no
 * cause, a close failure propagates. With a cause, a close failure is attached to it as suppressed
 * and swallowed. Whatever is thrown leaves through rethrow, unwrapped.
 */
package io.util;

import java.io.Closeable;

import kotlin.ExceptionsKt;

public final class Closeables {
    public static final void closeFinally(Closeable receiver, Throwable cause) {
        try {
            if (receiver != null) {
                if (cause == null) {
                    receiver.close();
                } else {
                    try {
                        receiver.close();
                    } catch (Throwable closeException) {
                        ExceptionsKt.addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
