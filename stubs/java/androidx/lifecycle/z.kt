// Shim: made-up name androidx.lifecycle.z standing for androidx.lifecycle.RepeatOnLifecycleKt
// (a(owner, block) = owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object z {
    @JvmStatic
    suspend fun a(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
