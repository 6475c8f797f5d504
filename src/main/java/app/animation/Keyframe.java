/*
 * Describes one segment of an animated property: a start and end value, the frame where it starts
 * and optionally where it ends, and either one interpolator or separate x and y interpolators.
 * Frames are turned into 0–1 progress using the composition's start frame and duration. Those
 * progress values and the unboxed float or int values are computed on first call and then cached.
 * A keyframe built from a single value has no composition and spans the whole 0–1 range.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * Start and end values of an animated property between two frames, with optional interpolators.
 */
public class Keyframe<T> {
  @Nullable
  private final LottieComposition composition;
  @Nullable
  public final T startValue;
  @Nullable
  public T endValue;
  @Nullable
  public final Interpolator interpolator;
  public final float startFrame;
  @Nullable
  public Float endFrame;

  /**
   * Each cache holds a marker value until its first read. The getters below compare against the
   * same marker, so a real value equal to it is simply read again on each call.
   */
  private float startValueFloatCache = -3.9876458E06F;
  private float endValueFloatCache = -3.9876458E06F;
  private int startValueIntCache = 784923401;
  private int endValueIntCache = 784923401;
  private float startProgressCache = Float.MIN_VALUE;
  private float endProgressCache = Float.MIN_VALUE;

  @Nullable
  public final Interpolator xInterpolator;
  @Nullable
  public final Interpolator yInterpolator;

  public PointF pathCp1 = null;
  public PointF pathCp2 = null;

  public Keyframe(
      LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator interpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(
      LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator xInterpolator,
      @Nullable Interpolator yInterpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  protected Keyframe(
      LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator interpolator,
      @Nullable Interpolator xInterpolator,
      @Nullable Interpolator yInterpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Static keyframe with the same start and end value. With no composition the progress getters
   * return 0 and 1, so it covers every progress, and with no interpolator isHold is true.
   */
  public Keyframe(T value) {
    composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * True when no interpolator of any kind is set, as with the single-value constructor.
   */
  public boolean isHold() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
    // Half-open range, so a progress equal to the end belongs to the next keyframe: with start
    // 0.25 and end 0.5, progress 0.5 is not contained.
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgressCache == Float.MIN_VALUE) {
      // Example: a composition starting at frame 0 with 100 frames and a startFrame of 25 gives
      // 0.25. Float.MIN_VALUE serves as the not-yet-computed marker.
      startProgressCache = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }
    return startProgressCache;
  }

  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgressCache == Float.MIN_VALUE) {
      // With no endFrame the keyframe runs to the end of the composition.
      if (endFrame == null) {
        endProgressCache = 1f;
      } else {
        float startProgress = getStartProgress();
        float endValueRange = endFrame - startFrame;
        float durationFrames = composition.getDurationFrames();
        // Continuing the example, endFrame 50 gives 0.25 + 25/100 = 0.5. endFrame must be set
        // before the first call, because the cached result is not recomputed.
        endProgressCache = startProgress + endValueRange / durationFrames;
      }
    }
    return endProgressCache;
  }

  public float getStartValueFloat() {
    if (startValueFloatCache == -3.9876458E06F) {
      // Requires startValue to be a non-null Float: another type throws ClassCastException, and
      // null throws NullPointerException on unboxing.
      startValueFloatCache = (Float) startValue;
    }
    return startValueFloatCache;
  }

  public float getEndValueFloat() {
    if (endValueFloatCache == -3.9876458E06F) {
      endValueFloatCache = (Float) endValue;
    }
    return endValueFloatCache;
  }

  public int getStartValueInt() {
    if (startValueIntCache == 784923401) {
      // Same rule as the float getters, but with Integer.
      startValueIntCache = (Integer) startValue;
    }
    return startValueIntCache;
  }

  public int getEndValueInt() {
    if (endValueIntCache == 784923401) {
      endValueIntCache = (Integer) endValue;
    }
    return endValueIntCache;
  }

  @Override
  public String toString() {
    return "Keyframe{"
        + "startValue="
        + startValue
        + ", endValue="
        + endValue
        + ", startFrame="
        + startFrame
        + ", endFrame="
        + endFrame
        + ", interpolator="
        + interpolator
        + '}';
  }
}
