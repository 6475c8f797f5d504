/*
 * DexPatcherApi22 uses this maker. It calls the instance method makeDexElements on the given
 * DexPathList object through ReflectionUtil and casts the result to the element array.
 */
package splitinstall.internal;

import java.io.File;
import java.util.ArrayList;

/**
 * Strategy to call <code>DexPathList.makeDexElements(ArrayList, File, ArrayList)</code> via reflection.
 */
final class NewDexElementsMaker implements DexElementsMaker {
  @Override
  public final Object[] makeElements(Object dexPathList, ArrayList fileUrls, File optimizedDirectory, ArrayList suppressedExceptions) {
    // Arguments are passed as type and value pairs. The declared types ArrayList, File, ArrayList
    // select the overload, so they must match the target signature.
    return (Object[]) ReflectionUtil.invokeMethod(
            dexPathList,
            "makeDexElements",
            Object[].class,
            ArrayList.class,
            fileUrls,
            File.class,
            optimizedDirectory,
            ArrayList.class,
            suppressedExceptions);
  }
}
