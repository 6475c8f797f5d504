/*
 * The counters are mutable properties of one object, and @JvmStatic lets Java read and write them
 * as static members. They last as long as the process, and setCount is the only reset shown here.
 */
package counter

/**
 * Process-wide interstitial counters: menu clicks for the frequency cap, shows, and the block on
 * resume ads.
 */
object AdCounter {
    @JvmStatic
    var blocked = false

    @JvmStatic
    var showCount = 0

    @JvmStatic
    var clickCount = 0

    private var shownAfterFailedEvent = false

    /**
     * Sets the menu click count, e.g. back to 0 when the splash starts.
     */
    @JvmStatic
    fun setCount(count: Int) {
        clickCount = count
    }

    @JvmStatic
    fun setFailedShown(shown: Boolean) {
        shownAfterFailedEvent = shown
    }
}
