// Shim: made-up name kotlinx.coroutines.flow.t_2 standing for kotlinx.coroutines.flow.MutableSharedFlow.
package kotlinx.coroutines.flow

interface t_2<T> : MutableSharedFlow<T> {
    companion object {
        /** The given flow under this name (every member hands on to it). */
        @JvmStatic
        fun <T> of(flow: MutableSharedFlow<T>): t_2<T> = flow as? t_2<T> ?: Ref(flow)
    }

    private class Ref<T>(val flow: MutableSharedFlow<T>) : t_2<T>, MutableSharedFlow<T> by flow {
        override fun toString(): String = flow.toString()
    }
}
