/*
 * Always supplies a null placement tag, so every caller must accept null.
 */
package setup

/**
 * The AdMost placement tag the app's interstitials are shown with. The app names no placement, so
 * there is none, and AdmostInters shows the ad untagged.
 */
object AdTagProvider {
    fun getTag(): String? = null
}
