/*
 * Keeps one process-wide set of ad configuration values. The builder installs it, replacing any
 * earlier set, and requireInstance throws until build has run at least once.
 */
package app.remoteconfig

class AdsSetup private constructor(val values: Map<String, Any?>) {
    class AdsSetupBuilder(private var values: Map<String, Any?>?) {
        fun build() {
            // A null map becomes an empty one, so values is never null.
            if (values == null) values = HashMap()
            replaceInstance(AdsSetup(values!!))
        }
    }

    companion object {
        private var instance: AdsSetup? = null
        fun requireInstance(): AdsSetup? {
            if (instance == null) {
                throw IllegalStateException("You should initialize first!")
            }
            return instance
        }

        private fun replaceInstance(newInstance: AdsSetup): AdsSetup? {
            instance = newInstance
            return instance
        }
    }
}
