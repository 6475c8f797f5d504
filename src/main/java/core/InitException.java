/*
 * Unchecked exception with an optional message; the no-argument form leaves the message null.
 */
package core;

public final class InitException extends RuntimeException {
    public InitException(String message) {
        super(message);
    }

    public InitException() {
    }
}
