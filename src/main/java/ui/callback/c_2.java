package ui.callback;

import kotlin.reflect.KProperty;

/**
 * Both methods take a key with a KProperty; a takes a V value, b returns one.
 */
public interface c_2<T,V> {
    void a(final T key, final KProperty<?> kProp, final V value);
    V b(final T key, final KProperty<?> kProp);
}
