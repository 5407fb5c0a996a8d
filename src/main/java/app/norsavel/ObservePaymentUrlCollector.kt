/*
 * Navigates with GetRatesContinuation(url) for each emitted payment URL while the fragment is at
 * least started.
 */
package app.norsavel

import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import com.example.gsm.ui.tariff_plans.TariffPlansFragment
import kotlinx.coroutines.flow.collectLatest

class ObservePaymentUrlCollector(
    private val fragment: TariffPlansFragment
) {

    suspend operator fun invoke() {
        // Destroying the fragment cancels this block and its collection.
        fragment.whenStarted {
            fragment.viewModel().paymentUrl.collectLatest { url ->
                fragment.findNavController().navigate(GetRatesContinuation(url))
            }
        }
    }
}
