/*
 * Its factory method returns null rather than an instance.
 */
package app.constants;

public class EmptyValue {
    public static EmptyValue empty() {
        return null;
    }
}
