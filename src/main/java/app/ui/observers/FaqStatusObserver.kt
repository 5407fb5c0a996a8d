/*
 * Passes each emitted list to the FAQ adapter's submitList; the cast throws ClassCastException if
 * adapterDelegate holds another type.
 */
package app.ui.observers

import com.example.gsm.ui.support.SupportFragment
import p3.FaqAdapter

/** Shows the current FAQ list in the support screen's adapter. */
class FaqStatusObserver(private val fragment: SupportFragment) : (List<QuestionItem>?) -> Unit {
    override fun invoke(list: List<QuestionItem>?) {
        (fragment.adapterDelegate.value as FaqAdapter).submitList(list)
    }
}
