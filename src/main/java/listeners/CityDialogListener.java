/*
 * Passes no data, so the implementer looks up the current cities itself.
 */
package listeners;

/**
 * Told when the city picker is closed, so the screen can show the (possibly) new first city.
 */
public interface CityDialogListener {
    void cityDialogDismissed();
}
