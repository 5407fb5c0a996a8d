/*
 * Runs the promo-code activation as a coroutine body for a launch call. invoke wraps
 * applyPromoCode in a suspend lambda and starts it on the given continuation. It answers either
 * the finished result or the suspended marker, which is what launch expects from its block.
 */
package menu

import com.example.gsm.ui.menu.MenuViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Launch block of PromoCodeCallback: activates the code (the repository stores the new requests
 * count, which the menu shows live); a failure's message goes to the view model's events.
 */
class ApplyPromoCodeCoroutine(
    private val viewModel: MenuViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { applyPromoCode() }.startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST")
    private suspend fun applyPromoCode() {
        // Only a failure emits; success does nothing here. The flow is cast to its mutable type so
        // this class can emit. error.message may be null, and in that case null is what gets
        // emitted.
        viewModel.repository.activatePromoCode(code).onFailure { error ->
            (viewModel.eventsFlow as MutableSharedFlow<Any?>).emit(error.message)
        }
    }
}
