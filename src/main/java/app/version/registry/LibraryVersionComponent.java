/*
 * Publishes a user-agent string built from library name and version pairs. The LibraryVersion set
 * supplied through Firebase components is formatted once, at construction. The global registrar's
 * versions are read and appended on every getUserAgent call, so entries registered later still
 * appear.
 */
package app.version.registry;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class LibraryVersionComponent implements UserAgentPublisher {
    private final String libraryVersions;
    private final GlobalLibraryVersionRegistrar infoProvider;

    /**
     * Declares a dependency on every LibraryVersion contributed into the set, which the factory
     * receives from the container.
     */
    public static Component<UserAgentPublisher> component() {
        return Component.builder(UserAgentPublisher.class)
            .add(Dependency.setOf(LibraryVersion.class))
            .factory(LibraryVersionComponent::createComponent)
            .build();
    }

    private static UserAgentPublisher createComponent(ComponentContainer componentContainer) {
        return new LibraryVersionComponent(componentContainer.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
    }

    @Override
    public String getUserAgent() {
        // With no registered versions the cached string is returned alone, so no trailing space is
        // added.
        if (infoProvider.getRegisteredVersions().isEmpty()) {
            return this.libraryVersions;
        }
        return this.libraryVersions + " " + formatVersions(this.infoProvider.getRegisteredVersions());
    }

    LibraryVersionComponent(Set<LibraryVersion> set, GlobalLibraryVersionRegistrar infoProvider) {
        this.libraryVersions = formatVersions(set);
        this.infoProvider = infoProvider;
    }

    /**
     * Joins entries as name/version separated by single spaces: for example, {a 1, b 2} gives "a/1
     * b/2", and an empty set gives "". Order follows the set's iteration order.
     */
    private static String formatVersions(Set<LibraryVersion> set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = it.next();
            stringBuilder.append(libraryVersion.getLibraryName());
            stringBuilder.append('/');
            stringBuilder.append(libraryVersion.getVersion());
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }
}
