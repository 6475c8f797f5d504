// Stand-in for a Play Core (split install / SplitCompat, not served by any registry) internal class;
// the real one has an obfuscated name, so the copied classes here (splitinstall/internal) name it.
// The patcher for Android 5.0: no class loader is patched on this host (there is no split APK to
// install), so an install answers false and clearing leaves the loader as it is.
package splitinstall.internal;

import java.io.File;
import java.util.Set;

class DexPatcherApi21 implements DexPatcher {
  /**
   * Every argument is ignored and nothing reaches the loader, whereas Play Core's patcher adds the
   * dex file to the loader's dex elements.
   */
  static boolean tryInstall(ClassLoader classLoader, File dexFile, File optimizedDirectory, boolean useMultiple,
          DexElementsMaker elementsMaker, String zipExtension, OptimizedPathCheck optimizedPathCheck) {
    return false;
  }

  @Override
  public boolean tryInstall(ClassLoader classLoader, File internalDir, File optimizedDir, boolean useMultiple) {
    return tryInstall(classLoader, internalDir, optimizedDir, useMultiple, new NewDexElementsMaker(), "zip",
            new OptimizedPathChecker());
  }

  @Override
  public void clearDexElements(ClassLoader classLoader, Set setupFailureClues) {
  }
}
