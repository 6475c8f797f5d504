/*
 * Builds a Kotlin Pair from two values, keeping both of their types.
 */
package core;

import kotlin.Pair;

public final class Tuples {
    public static final <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<>(first, second);
    }
}
