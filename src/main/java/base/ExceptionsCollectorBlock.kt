/*
 * Wraps a coroutine body as a plain two-argument function value. The body casts the dialog's view
 * model to ExceptionsViewModel, collects its exceptions flow and hands each emitted list to the
 * adapter's submitList.
 */
package base

import com.example.gsm.ui.exceptions.ExceptionsDialog
import com.example.gsm.ui.exceptions.ExceptionsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block of ExceptionsDialog: shows every new exceptions list in the dialog's adapter. */
class ExceptionsCollectorBlock(
    private val dialog: ExceptionsDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    private val block: suspend CoroutineScope.() -> Unit = {
        (dialog.viewModel.value as ExceptionsViewModel).exceptions.collect { dialog.adapter.submitList(it) }
    }

    /**
     * Calls the suspend body with the scope as receiver and the continuation as trailing argument;
     * the result is the body's value or the COROUTINE_SUSPENDED marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}
