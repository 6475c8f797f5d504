/*
 * Follows the same contract as NewDexElementsMaker but calls makePathElements. It declares List
 * rather than ArrayList parameters, so the ArrayList values are passed under the List types that
 * select that method.
 */
package splitinstall.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Strategy to call <code>DexPathList.makePathElements(List, File, List)</code> via reflection.
 */
final class OldDexElementsMaker implements DexElementsMaker {
  @Override
  public final Object[] makeElements(Object dexPathList, ArrayList files, File optimizedDirectory, ArrayList suppressedExceptions) {
    return (Object[]) ReflectionUtil.invokeMethod(
            dexPathList,
            "makePathElements",
            Object[].class,
            List.class,
            files,
            File.class,
            optimizedDirectory,
            List.class,
            suppressedExceptions);
  }
}
