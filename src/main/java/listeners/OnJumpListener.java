/*
 * The page arrives as raw text, so the implementer parses it or ignores an empty one.
 */
package listeners;

/**
 * Told where the jump dialog should go: the page typed (may be empty), the surah and the ayah chosen
 * (both 1-based).
 */
public interface OnJumpListener {
    void onJumpToAyah(String page, int surah, int ayah);
}
