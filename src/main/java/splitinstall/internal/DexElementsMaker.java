/*
 * Lets a patcher choose, per OS version, which reflective DexPathList factory method builds the
 * element array from a list of files.
 */
package splitinstall.internal;

import java.io.File;
import java.util.ArrayList;

/**
 * Strategy to build <code>DexPathList</code> elements via reflection.
 * Implementations call either <code>makeDexElements</code> or <code>makePathElements</code>.
 */
public interface DexElementsMaker {
  Object[] makeElements(Object dexPathList, ArrayList files, File optimizedDirectory, ArrayList suppressedExceptions);
}
