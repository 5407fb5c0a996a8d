// Shim: made-up name kotlinx.coroutines.flow.p_2 standing for kotlinx.coroutines.flow.ReadonlySharedFlow
// (the read-only view asSharedFlow() gives; the real class is private to kotlinx-coroutines).
package kotlinx.coroutines.flow

class p_2<T>(private val flow: SharedFlow<T>) : SharedFlow<T> by flow
