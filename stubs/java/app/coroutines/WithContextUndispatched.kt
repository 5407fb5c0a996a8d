package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Shim: decompiled name of kotlinx.coroutines.flow.internal.withContextUndispatched (internal in
 * kotlinx-coroutines); runs [block] in [newContext].
 */
suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any,
    block: suspend (V) -> T,
): T = withContext(newContext) { block(value) }
