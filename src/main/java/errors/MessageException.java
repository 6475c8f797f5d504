/*
 * Unchecked exception carrying an optional, possibly null, message text.
 */
package errors;

import androidx.annotation.Nullable;

final class MessageException extends RuntimeException {
    MessageException(@Nullable final String msg) {
        super(msg);
    }
}
