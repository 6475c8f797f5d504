/*
 * Immutable error with an integer code and a message; only the message has a getter.
 */
package app.consent;

import androidx.annotation.RecentlyNonNull;

public class FormError {
    private final int code;
    private final String message;

    public FormError(int code, @RecentlyNonNull String message) {
        this.code = code;
        this.message = message;
    }

    @RecentlyNonNull
    public String getMessage() {
        return this.message;
    }
}
