/*
 * Wraps a FlowCollector so each emitted value is delivered through withContextUndispatched in one
 * fixed context.
 */
package app.flow.context

import app.coroutines.withContextUndispatched
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

class UndispatchedContextCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext,
) : FlowCollector<T> {
    // computed once and reused by every emit
    private val threadContext: Any = threadContextElements(context)
    /**
     * Built once, so each emit passes the same lambda instead of creating a new one.
     */
    private val emitRef: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, threadContext, emitRef)
    }
}
