@file:JvmName("ThreadContextShimKt")

package kotlinx.coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Shim: public stand-in for kotlinx-coroutines' internal threadContextElements (counts them). */
fun threadContextElements(context: CoroutineContext): Any =
    context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }
