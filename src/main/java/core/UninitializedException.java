/*
 * Unchecked exception with no message and no added members.
 */
package core;

public class UninitializedException extends RuntimeException {
}
