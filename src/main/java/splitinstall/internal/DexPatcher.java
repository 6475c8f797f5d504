/*
 * DexPatcherFactory picks one implementation per OS version, and callers then use it to add dex
 * files to a class loader or clear elements from it.
 */
package splitinstall.internal;

import java.io.File;
import java.util.Set;

/**
 * Class loader patching strategy for one Android version.
 */
public interface DexPatcher {
  boolean tryInstall(
          ClassLoader classLoader,
          File internalDir,
          File optimizedDir,
          boolean useMultiple);

  void clearDexElements(ClassLoader classLoader, Set setupFailureClues);
}
