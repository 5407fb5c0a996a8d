/*
 * Shows each message from the view model as a short toast while the fragment is at least started.
 */
package app.norsavel

import androidx.lifecycle.whenStarted
import com.example.gsm.ui.tariff_plans.TariffPlansFragment
import kotlinx.coroutines.flow.collectLatest

class ObserveMessagesCollector (
    private val fragment: TariffPlansFragment
){

    suspend operator fun invoke() {
        // whenStarted pauses the collection whenever the fragment drops below started.
        fragment.whenStarted {
            fragment.viewModel().messages.collectLatest { message ->
                android.widget.Toast.makeText(fragment.requireContext(), message, android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }
}
