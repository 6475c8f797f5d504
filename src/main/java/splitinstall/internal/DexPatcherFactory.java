/*
 * Maps the running API level to exactly one DexPatcher. Levels 21 to 27 get a dedicated class.
 * Every other level, below 21 or above 27, gets DexPatcherFallback.
 */
package splitinstall.internal;

import android.os.Build;

/**
 * Constructs a {@link DexPatcher} depending on the current OS version.
 */
public final class DexPatcherFactory {

  public static DexPatcher createPatcher() {
    switch (Build.VERSION.SDK_INT) {
      case 21:
        return new DexPatcherApi21();
      case 22:
        return new DexPatcherApi22();
      case 23:
        return new DexPatcherApi23();
      case 24:
        return new DexPatcherApi24();
      case 25:
        return new DexPatcherApi25();
      case 26:
        return new DexPatcherApi26();
      case 27:
        // API 27 qualifies only on a final release. A nonzero preview level such as 1 breaks out
        // of the switch, and the method returns DexPatcherFallback.
        if (Build.VERSION.PREVIEW_SDK_INT == 0) {
          return new DexPatcherApi27();
        }
        break;
    }
    return new DexPatcherFallback();
  }
}
