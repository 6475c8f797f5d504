/*
 * The new sect is not passed, so the implementer reads it itself.
 */
package listeners;

/**
 * Told when another sect was chosen in the sect picker.
 */
public interface SectDialogListener {
    void sectChanged();
}
