/*
 * Wraps a Context in the theme overlay named by a view's materialThemeOverlay attribute, then
 * reapplies any theme set directly in the view's attributes on top of that overlay.
 * createOverlayContext resolves the overlay from the attributes, the default style attribute and
 * the default style resource; when none is set, or the context already carries that overlay, the
 * context is returned unchanged.
 */
package app.theme;

import admost.sdk.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlay {

    /**
     * Index 0 is the platform theme attribute and index 1 the library's; resolveThemeFromAttrs
     * prefers the platform one.
     */
    private static final int[] themeAttrs = new int[] {
            android.R.attr.theme,
            R.attr.theme
    };

    private static final int[] materialOverlayAttrs = new int[] {
            com.jalvibex.qaza2.R.attr.materialThemeOverlay
    };

    @StyleRes
    private static int resolveThemeFromAttrs(@NonNull Context context, AttributeSet attributeSet) {
        TypedArray typedArray =
                context.obtainStyledAttributes(attributeSet, themeAttrs);
        int androidRes = typedArray.getResourceId(0, 0);
        int materialRes = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        // E.g. platform 0 and library X gives X; both 0 gives 0, and no theme is applied.
        return androidRes != 0 ? androidRes : materialRes;
    }

    @StyleRes
    private static int resolveOverlayThemeId(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        TypedArray typedArray =
                context.obtainStyledAttributes(
                        attrs, materialOverlayAttrs, defStyleAttr, defStyleRes);
        int overlayThemeResourceId =
                typedArray.getResourceId(0, 0);
        typedArray.recycle();
        return overlayThemeResourceId;
    }

    @NonNull
    public static Context createOverlayContext(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        int overlayThemeId = resolveOverlayThemeId(context, attrs, defStyleAttr, defStyleRes);
        // Keeps a context that already carries this overlay from being wrapped a second time.
        boolean overlayThemeApplied =
                context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == overlayThemeId;
        if (overlayThemeId == 0 || overlayThemeApplied) {
            return context;
        }
        Context overlayContext = new ContextThemeWrapper(context, overlayThemeId);
        // Reads only the view's own attributes, not the default style.
        int finalTheme = resolveThemeFromAttrs(context, attrs);
        if (finalTheme != 0) {
            // force set to true lets the view's own theme override values the overlay set.
            overlayContext.getTheme().applyStyle(finalTheme, true);
        }
        return overlayContext;
    }
}
