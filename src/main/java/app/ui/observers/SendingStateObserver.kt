/*
 * Treats null like false: only an explicit true shows the progress bar and disables btnSend, so
 * the button works before any state is emitted.
 */
package app.ui.observers

import android.view.View
import com.example.gsm.ui.support.WriteUsFragment

/** Shows the progress bar and blocks the send button while a question is being sent. */
class SendingStateObserver(private val fragment: WriteUsFragment) : (Boolean?) -> Unit {
    override fun invoke(sending: Boolean?) {
        fragment.binding.progressBar.visibility = if (sending == true) View.VISIBLE else View.GONE
        fragment.binding.btnSend.isEnabled = sending != true
    }
}
