/*
 * Forwards each emitted value to a downstream collector, running the downstream emit in a given
 * context without dispatching. The thread context state is computed once at construction, and the
 * emit lambda is allocated once, so every emission reuses both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

internal class UndispatchedCollector<T>(
    private val downstream: FlowCollector<T>,
    context: CoroutineContext
) : FlowCollector<T> {
    private val context: CoroutineContext = context
    private val threadContextState = threadContextElements(context)
    private val emitRef: suspend (T) -> Unit = { value -> downstream.emit(value) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, threadContextState, emitRef)
    }
}
