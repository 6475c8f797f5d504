/*
 * Caps a long at a maximum; values at or below max pass through unchanged, so limit(7, 5) is 5 and
 * limit(3, 5) is 3.
 */
package util

object NumberUtils {
    /**
     * Caps the value at max.
     */
    fun limit(value: Long, max: Long): Long = if (value > max) max else value
}
