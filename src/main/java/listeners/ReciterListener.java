/*
 * Takes no arguments, so the implementer reads the saved reciter itself.
 */
package listeners;

/**
 * Told when the reciter picker is closed with OK, after the choice is saved.
 */
public interface ReciterListener {
    void onReciterSaved();
}
