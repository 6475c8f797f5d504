/*
 * Self-typed registry of ObjectEncoders per class; addListener returns T for chaining.
 */
package app.binding;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.ObjectEncoder;

public interface Configurable<T extends Configurable<T>> {
  @NonNull
  <U> T addListener(@NonNull Class<U> clazz, @NonNull ObjectEncoder<? super U> listener);
}
