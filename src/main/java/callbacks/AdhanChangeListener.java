/*
 * Single-method callback; it carries no data about the adhan that was chosen.
 */
package callbacks;

/**
 * Told when another adhan was chosen in the adhan picker.
 */
public interface AdhanChangeListener {
    void adhanChanged();
}
