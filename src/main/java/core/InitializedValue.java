/*
 * Kotlin Lazy that holds a value supplied at construction. It always reports itself initialized,
 * getValue returns the stored value without computing anything, and toString renders it with
 * String.valueOf.
 */
package core;

import java.io.Serializable;

public final class InitializedValue<T> implements kotlin.Lazy<T>, Serializable {

    public InitializedValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return this.value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }

    private final T value;
}
