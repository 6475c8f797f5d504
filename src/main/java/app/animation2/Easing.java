/*
 * Maps a progress value through paired "in" and "out" curves, chosen by integer id from two shared
 * instances. Linear returns the factor unchanged for both curves. AccelerateDecelerate passes the
 * factor to Android's accelerate and decelerate interpolators, both built with the same power, and
 * derives a scale factor from the two results.
 */
package app.animation2;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class Easing {

    public static final Easing ACCELERATE_DECELERATE = new AccelerateDecelerate();
    public static final Easing LINEAR = new Linear();

    /**
     * Id 0 gives ACCELERATE_DECELERATE and id 1 gives LINEAR; any other id throws
     * IllegalArgumentException.
     */
    public static Easing fromId(int id) {
        switch (id) {
            case 0:
                return ACCELERATE_DECELERATE;
            case 1:
                return LINEAR;
            default:
                throw new IllegalArgumentException("Unknown id: " + id);
        }
    }

    public abstract float interpolateIn(float factor);

    public abstract float interpolateOut(float factor);

    /**
     * The base scale factor is always 1, and Linear keeps it.
     */
    public float getScaleFactor(float factor) {
        return 1.0f;
    }

    public static class Linear extends Easing {

        @Override
        public float interpolateIn(float factor) {
            return factor;
        }

        @Override
        public float interpolateOut(float factor) {
            return factor;
        }
    }

    public static class AccelerateDecelerate extends Easing {

        private final Interpolator accelerator;
        private final Interpolator decelerator;

        public AccelerateDecelerate() {
            // With power 3, the "in" curve is factor to the sixth power and the "out" curve is 1
            // minus (1 - factor) to the sixth power.
            this(3.0f);
        }

        public AccelerateDecelerate(float pow) {
            this.accelerator = new AccelerateInterpolator(pow);
            this.decelerator = new DecelerateInterpolator(pow);
        }

        @Override
        public float interpolateIn(float factor) {
            return accelerator.getInterpolation(factor);
        }

        @Override
        public float interpolateOut(float factor) {
            return decelerator.getInterpolation(factor);
        }

        @Override
        public float getScaleFactor(float factor) {
            // The two curves agree at the ends, so factor 0 or 1 gives a scale of 1. At 0.5 with
            // power 3, "in" is 0.015625 and "out" is 0.984375, so the result is 1 / 1.96875 ≈
            // 0.508.
            return 1.0f / (1.0f - interpolateIn(factor) + interpolateOut(factor));
        }
    }
}
