/*
 * Coroutine body that turns the menu view model's events into short toasts. invoke starts
 * collectEvents on the given continuation. collectEvents then suspends for as long as the
 * fragment's view lifecycle lasts.
 */
package menu

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.example.gsm.ui.menu.MenuFragment
import com.example.gsm.ui.menu.MenuViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/** Launch block of MenuFragment.onViewCreated: while the view is started, shows each message of the view model's events. */
class ViewCreatedCoroutine(
    private val fragment: MenuFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { collectEvents() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun collectEvents() {
        // viewModel is a Lazy, so reading value creates the view model on first access; either
        // cast throws ClassCastException if the types differ.
        val events = (fragment.viewModel.value as MenuViewModel).events as SharedFlow<*>
        // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels on
        // STOPPED, so toasts are only made while the screen is visible and the fragment attached.
        // It returns only once the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            events.collect { message ->
                Toast.makeText(fragment.requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
