/*
 * create always returns null and never builds an instance.
 */
package app.defaults;

public class NoOpFactory {
    public static NoOpFactory create() {
        return null;
    }
}
