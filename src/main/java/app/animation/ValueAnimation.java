/*
 * Yields the value of an animated property for a frame. Callers pass the keyframe bounds and
 * progress to getInterpolatedValue, which packs them into the frame tracker and hands that to
 * getValue. The base getValue ignores the frame data and returns the fixed value given at
 * construction, so a subclass overrides getValue to compute a value per frame.
 */
package app.animation;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * Supplies the value of an animated property for each frame; by default a fixed value.
 */
public class ValueAnimation<T> {

  /**
   * One tracker is reused and refilled on every call instead of allocating frame info for each
   * frame.
   */
  private final LottieFrameInfo<T> keyframeTracker = new LottieFrameInfo<>();

  @Nullable
  protected T value;

  @Nullable
  private BaseKeyframeAnimation<?, ?> valueCallback;

  public ValueAnimation() {
    value = null;
  }

  public ValueAnimation(@Nullable T value) {
    this.value = value;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setValueCallback(@Nullable BaseKeyframeAnimation<?, ?> valueCallback) {
    this.valueCallback = valueCallback;
  }

  /**
   * Returns the value for the given frame; by default the fixed value.
   */
  @Nullable
  public T getValue(LottieFrameInfo<T> frameInfo) {
    return value;
  }

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final T getInterpolatedValue(
          float startFrame,
          float endFrame,
          T startValue,
          T endValue,
          float linearKeyframeProgress,
          float interpolatedKeyframeProgress,
          float overallProgress) {
    return getValue(
            keyframeTracker.set(
                    startFrame,
                    endFrame,
                    startValue,
                    endValue,
                    linearKeyframeProgress,
                    interpolatedKeyframeProgress,
                    overallProgress));
  }
}
