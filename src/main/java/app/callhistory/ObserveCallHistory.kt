/*
 * Pushes each call-history list from the view model's state flow into the list adapter.
 */
package app.callhistory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.example.gsm.ui.call_history.CallHistoryFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun CallHistoryFragment.observeCallHistory() {
  // Collection stops when the fragment drops below STARTED and restarts when it returns.
  repeatOnLifecycle(Lifecycle.State.STARTED) {
    viewModel.value.stateFlow.collectLatest { callHistory ->
      adapterLazy.value.submitList(callHistory)
    }
  }
}
