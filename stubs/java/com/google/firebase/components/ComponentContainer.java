// Stand-in for Firebase components' ComponentContainer (firebase-components, not served by any
// registry): the members that the copied version registry (app/version/registry) calls.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    /** Every value contributed into the set of {@code anInterface}. */
    <T> Set<T> setOf(Class<T> anInterface);
}
