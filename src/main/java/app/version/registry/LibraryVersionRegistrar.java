/*
 * Builds Firebase components that each add one LibraryVersion into the shared set. The version is
 * either a fixed string or is computed from the Context when the container creates the component.
 */
package app.version.registry;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class LibraryVersionRegistrar {

    public interface VersionExtractor<T> {
        String extractVersion(T t);
    }

    public static Component<?> libraryComponent(String libraryName, String version) {
        return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    public static Component<?> contextComponent(String libraryName, VersionExtractor<Context> versionExtractor) {
        return Component.intoSetBuilder(LibraryVersion.class)
                .add(Dependency.required(Context.class))
                .factory(componentContainer -> createVersion(libraryName, versionExtractor, componentContainer))
                .build();
    }

    /**
     * Takes the required Context from the container and passes it to the extractor; a null result
     * makes LibraryVersionValue throw.
     */
    private static LibraryVersion createVersion(String libraryName, VersionExtractor versionExtractor, ComponentContainer componentContainer) {
        return LibraryVersion.create(libraryName, versionExtractor.extractVersion((Context) componentContainer.get(Context.class)));
    }

}
