package app.binding;

import androidx.annotation.NonNull;

import m3.Listener;

/**
 * T is the implementing type itself, so addListener can return it for chaining.
 */
public interface Configurable<T extends Configurable<T>> {
  @NonNull
  <U> T addListener(@NonNull Class<U> clazz, @NonNull Listener<? super U> listener);
}
