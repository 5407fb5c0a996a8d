/*
 * Observes a nullable loading flag. Only true shows the support screen's progress bar; false and
 * null both hide it.
 */
package app.ui.observers

import android.view.View
import com.example.gsm.ui.support.SupportFragment

/** Shows the support screen's progress bar while the FAQ is loading. */
class FaqErrorObserver(private val fragment: SupportFragment) : (Boolean?) -> Unit {
    override fun invoke(loading: Boolean?) {
        fragment.binding.progressBar.visibility = if (loading == true) View.VISIBLE else View.GONE
    }
}
