// Shim: made-up name t8.f_2 standing for kotlin.coroutines.CoroutineContext.
package t8

import kotlin.coroutines.CoroutineContext

interface f_2 : CoroutineContext
