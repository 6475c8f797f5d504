package splitinstall.internal;

import java.io.File;

/** Extracted strategy to check if optimized dex output for a given path was already generated. */
public interface OptimizedPathCheck {
    /** Returns true if an optimized dex output for the given file was already created. */
    boolean hasOptimizedDex(Object pathList, File optimizedDirectory, File file);
}
