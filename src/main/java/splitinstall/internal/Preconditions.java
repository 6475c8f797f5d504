/*
 * requireNonNull returns its argument so it can be used inline. On null it throws
 * NullPointerException, with the message cast to String.
 */
package splitinstall.internal;

/** Argument checks. */
public final class Preconditions {

  public static Object requireNonNull(Object obj, Object errMessage) {
    if (obj == null) {
      throw new NullPointerException((String) errMessage);
    }
    return obj;
  }
}
