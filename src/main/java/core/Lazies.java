package core;

import functions.Producer;

public final class Lazies extends LaziesBase {

    /**
     * Both overloads only delegate creation to LazyFactory.
     */
    public static ValueHolder lazy(LazyMode mode, Producer initializer) {
        return LazyFactory.create(mode, initializer);
    }

    public static ValueHolder lazy(Producer initializer) {
        return LazyFactory.create(initializer);
    }
}
