/*
 * Callback that is handed a Configurable, on which it can call addListener.
 */
package app.binding;

import androidx.annotation.NonNull;

public interface Configurer {
  void configure(@NonNull Configurable<?> configurable);
}
