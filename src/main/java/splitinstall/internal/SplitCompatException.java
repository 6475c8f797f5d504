/*
 * An unchecked exception, so it propagates without throws clauses. Its constructors are
 * package-private, so only this package creates it, optionally with a cause.
 */
package splitinstall.internal;

/**
 * Fatal error while installing a split.
 */
public final class SplitCompatException extends RuntimeException {
  SplitCompatException(String message) {
    super(message);
  }

  SplitCompatException(String message, Throwable cause) {
    super(message, cause);
  }
}
