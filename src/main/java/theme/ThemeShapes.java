package theme;

import androidx.compose.material.Shapes;

public final class ThemeShapes {
    /**
     * Small and medium get 4dp rounded corners, large gets square corners: Shapes' own defaults,
     * which are what its no-argument constructor builds (Java cannot call the Dp overload of
     * RoundedCornerShape).
     */
    private static final Shapes shapes = new Shapes();

    public static final Shapes getShapes() {
        return shapes;
    }
}
