/*
 * Navigation action to the payment screen; the getter rebuilds the argument Bundle from url, under
 * the key url, on every read.
 */
package app.norsavel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.example.gsm3.R

/**
 * Opens the payment page at url.
 */
data class GetRatesContinuation(val url: String) : NavDirections {
    override val actionId: Int = R.id.action_norsaVelFragment_to_paymentFragment
    override val arguments: Bundle
        get() = bundleOf("url" to url)
}
