// Stand-in for Firebase components' ComponentFactory (firebase-components, not served by any
// registry): creates a component's instance from its container.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
