// Stand-in for Firebase's platform-info GlobalLibraryVersionRegistrar (firebase-common, not served
// by any registry): the process-wide set of library versions. Nothing here registers one, so the
// set stays empty. It lives in this package because the copied classes here keep Firebase's
// package-private LibraryVersion.
package app.version.registry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GlobalLibraryVersionRegistrar {
    private static volatile GlobalLibraryVersionRegistrar instance;

    private final Set<LibraryVersion> infos = new HashSet<>();

    GlobalLibraryVersionRegistrar() {
    }

    public static GlobalLibraryVersionRegistrar getInstance() {
        GlobalLibraryVersionRegistrar localRef = instance;
        if (localRef == null) {
            synchronized (GlobalLibraryVersionRegistrar.class) {
                localRef = instance;
                if (localRef == null) {
                    instance = localRef = new GlobalLibraryVersionRegistrar();
                }
            }
        }
        return localRef;
    }

    Set<LibraryVersion> getRegisteredVersions() {
        synchronized (infos) {
            return Collections.unmodifiableSet(new HashSet<>(infos));
        }
    }
}
