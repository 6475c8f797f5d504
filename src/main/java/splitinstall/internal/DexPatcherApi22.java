/*
 * Reuses the shared DexPatcherApi21 routine and supplies only its strategy choices: a
 * makeDexElements-based maker, the string "zip" and an optimizedPathFor existence check. Clearing
 * is delegated too.
 */
package splitinstall.internal;

import java.io.File;
import java.util.Set;

/**
 * Patching operation for Android Lollipop; Reuses the implementation for {@link DexPatcherApi21}.
 */
final class DexPatcherApi22 implements DexPatcher {
  @Override
  public final boolean tryInstall(ClassLoader classLoader, File dexFile, File optimizedDirectory, boolean useMultiple) {
    return DexPatcherApi21.tryInstall(
            classLoader,
            dexFile,
            optimizedDirectory,
            useMultiple,
            new NewDexElementsMaker(),
            "zip",
            new OptimizedPathChecker());
  }

  /**
   * A new DexPatcherApi21 is created on each call, because this class keeps no state of its own.
   */
  @Override
  public final void clearDexElements(ClassLoader classLoader, Set setupFailureClues) {
    new DexPatcherApi21().clearDexElements(classLoader, setupFailureClues);
  }
}
