/*
 * Asks the path list's class, through a static reflective call to optimizedPathFor, where the
 * optimized output for the dex file would be placed. It then reports only whether any file exists
 * at that path.
 */
package splitinstall.internal;

import java.io.File;

/**
 * Checks if optimized dex output for a given path was already generated.
 */
final class OptimizedPathChecker implements OptimizedPathCheck {
  @Override
  public final boolean hasOptimizedDex(Object dexPathList, File optimizedDirectory, File internalDex) {
    String optimizedPath = (String) ReflectionUtil.invokeStaticMethod(
            dexPathList.getClass(),
            "optimizedPathFor",
            String.class,
            File.class, optimizedDirectory,
            File.class, internalDex);

    return new File(optimizedPath).exists();
  }
}
