package app.ui.observers

import android.widget.Toast
import androidx.activity.p_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.z
import com.example.gsm.ui.support.SupportFragment
import kotlinx.coroutines.launch

class SupportObserver(private val fragment: SupportFragment) {

    // Shows the view model's messages while the fragment's lifecycle allows it
    fun observe() {
        // Returns as soon as the coroutine is launched; collection stops when the fragment's
        // view is destroyed, so a recreated view does not add a second collector.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            z.a(fragment.viewLifecycleOwner) {
                val collector = StateCollector(fragment)
                collector.collect()
            }
        }
    }

    data class StateCollector(private val fragment: SupportFragment) {
        suspend fun collect() {
            val events = fragment.getViewModel().eventFlow
            val collector = EventCollector(fragment)
            p_2.m(events) { collector.collect(it) }
        }
    }

    // Shows each message as a toast
    data class EventCollector(private val fragment: SupportFragment) {
        suspend fun collect(msg: String) {
            // requireContext throws if the fragment is no longer attached when a message arrives.
            Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }
}
