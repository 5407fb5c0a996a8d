/*
 * Shows error messages from WriteUsFragment's view model as toasts. observe launches a coroutine
 * in the fragment's lifecycleScope. Inside z.a, that coroutine builds a StateCollector, which
 * reads pendingFlow and hands each message to an EventCollector.
 */
package app.ui.observers

import android.widget.Toast
import androidx.activity.p_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.z
import com.example.gsm.ui.support.WriteUsFragment
import kotlinx.coroutines.launch

class WriteUsErrorObserver(private val fragment: WriteUsFragment) {

    // Observe error events while the fragment's lifecycle allows it
    fun observe() {
        // Unlike SupportObserver, this uses the fragment's own lifecycleScope rather than its view
        // lifecycle, so the coroutine is cancelled only when the fragment itself is destroyed.
        fragment.lifecycleScope.launch {
            z.a(fragment) {
                val collector = StateCollector(fragment)
                collector.collect()
            }
        }
    }

    data class StateCollector(private val fragment: WriteUsFragment) {
        suspend fun collect() {
            val events = fragment.getViewModel().pendingFlow
            val collector = EventCollector(fragment)
            p_2.m(events) { collector.collect(it) }
        }
    }

    // Shows each error message as a toast
    data class EventCollector(private val fragment: WriteUsFragment) {
        suspend fun collect(msg: String) {
            // requireContext throws if the fragment is no longer attached to a context.
            Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }
}
