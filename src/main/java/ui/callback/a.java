package ui.callback;

public final class a {
    /**
     * Shared instance; the private constructor prevents other instances.
     */
    public static final a a = new a();

    private a() {
    }

    /**
     * Each call creates a new b_2.
     */
    public final <T> c_2<Object, T> a() {
        return new b_2<Object,T>();
    }
}
