package ui.callback;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

public final class a {
    /**
     * Shared instance; the private constructor prevents other instances.
     */
    public static final a a = new a();

    private a() {
    }

    /**
     * Each call creates a new not-null delegate (the Kotlin stdlib's Delegates.notNull).
     */
    public final <T> ReadWriteProperty<Object, T> a() {
        return Delegates.INSTANCE.notNull();
    }
}
