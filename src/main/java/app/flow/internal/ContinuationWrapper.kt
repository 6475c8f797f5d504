/*
 * Wraps a continuation so it reports its own coroutine context while resumption passes straight to
 * the delegate.
 */
package app.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class ContinuationWrapper<T>(
    private val delegate: Continuation<T>,
    context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {
    override val context: CoroutineContext = context
    /**
     * Links to the delegate only when it is itself a stack frame, so stack walking skips this
     * wrapper.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }

    override fun getStackTraceElement(): StackTraceElement? = null
}
