/*
 * Closes the write-us screen once its view model reports that a question was sent. observe
 * launches in the fragment's lifecycleScope, and a StateCollector reads resultFlow. On every
 * emission, EventCollector sets an empty fragment result and pops the back stack.
 */
package app.ui.observers

import android.os.Bundle
import androidx.activity.p_2
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.z
import androidx.navigation.fragment.findNavController
import com.example.gsm.ui.support.WriteUsFragment
import kotlinx.coroutines.launch

class WriteUsObserver(private val fragment: WriteUsFragment) {

    // Reacts to a successfully sent question while the fragment's lifecycle allows it
    fun observe() {
        fragment.lifecycleScope.launch {
            z.a(fragment) {
                val collector = StateCollector(fragment)
                collector.collect()
            }
        }
    }

    data class StateCollector(private val fragment: WriteUsFragment) {
        suspend fun collect() {
            val events = fragment.getViewModel().resultFlow
            val collector = EventCollector(fragment)
            // The emitted value is ignored; only the fact that an emission happened matters.
            p_2.m(events) { collector.collect() }
        }
    }

    // Reports the result to the caller and leaves the screen
    data class EventCollector(private val fragment: WriteUsFragment) {
        suspend fun collect() {
            // Bundle(0) is an empty bundle, so the receiver learns only that a result arrived.
            val data = Bundle(0)
            // The receiving fragment must listen under this same key.
            fragment.setFragmentResult("WriteUsFragment", data)
            fragment.findNavController().popBackStack()
        }
    }
}
