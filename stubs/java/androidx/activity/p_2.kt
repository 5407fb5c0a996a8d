// Shim: made-up name androidx.activity.p_2 standing for a merged class of AndroidX/coroutines top-level
// helpers: o = androidx.viewbinding.ViewBindings.findChildViewById, m = kotlinx.coroutines.flow.collectLatest.
package androidx.activity

import android.view.View
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object p_2 {
    @JvmStatic
    fun o(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)

    @JvmStatic
    suspend fun <T> m(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collectLatest(action)
    }
}
