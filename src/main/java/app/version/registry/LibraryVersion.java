/*
 * An abstract name-and-version pair; create returns the LibraryVersionValue implementation.
 */
package app.version.registry;

import javax.annotation.Nonnull;

abstract class LibraryVersion {
    @Nonnull
    public abstract String getLibraryName();

    @Nonnull
    public abstract String getVersion();

    static LibraryVersion create(String libraryName, String version) {
        return new LibraryVersionValue(libraryName, version);
    }
}
