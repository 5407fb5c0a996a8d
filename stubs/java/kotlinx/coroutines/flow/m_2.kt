// Shim: made-up name kotlinx.coroutines.flow.m_2 standing for the coroutine body of
// kotlinx.coroutines.flow.launchSharing (private in ShareKt): runs the upstream into the shared
// flow while the SharingStarted strategy says START.
package kotlinx.coroutines.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class m_2<T>(
    private val started: SharingStarted,
    private val upstream: Flow<T>,
    private val shared: MutableSharedFlow<T>,
    private val initialValue: T,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest {
            when (it) {
                SharingCommand.START -> upstream.collect(shared)
                SharingCommand.STOP -> Unit
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                    if (shared is MutableStateFlow<T>) shared.tryEmit(initialValue) else shared.resetReplayCache()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
