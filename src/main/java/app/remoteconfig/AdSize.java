/*
 * Four native ad slot sizes, which ContextUtils.setAdSizeHeight maps to layout heights.
 */
package app.remoteconfig;

public enum AdSize {
    NATIVE_BANNER,
    NATIVE_120,
    NATIVE_LARGE,
    NATIVE_XL
}
