package ui.callback;

import d8.g;

/**
 * Both methods take a key with a g property; a takes a V value, b returns one.
 */
public interface c_2<T,V> {
    void a(final T key, final g<?> kProp, final V value);
    V b(final T key, final g<?> kProp);
}
