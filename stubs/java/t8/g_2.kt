// Shim: made-up name t8.g_2 standing for kotlin.coroutines.EmptyCoroutineContext (g_2.n = the instance).
package t8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class g_2 private constructor() : f_2, CoroutineContext by EmptyCoroutineContext {
    override fun toString(): String = EmptyCoroutineContext.toString()

    companion object {
        @JvmField
        val n: g_2 = g_2()
    }
}
