/*
 * Wraps the fragment's suspend observeCallHistory as a two-argument function, so it can be passed
 * where a coroutine launch block is expected.
 */
package app.callhistory

import com.example.gsm.ui.call_history.CallHistoryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block of CallHistoryFragment: runs [observeCallHistory]. */
class CallHistoryCollector(
    private val fragment: CallHistoryFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    private val block: suspend CoroutineScope.() -> Unit = { fragment.observeCallHistory() }

    /**
     * Calls the suspend lambda directly with the scope and continuation. The result may be the
     * suspension marker rather than a finished value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}
