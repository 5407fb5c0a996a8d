// Shim: made-up name kotlinx.coroutines.flow.x standing for kotlinx.coroutines.flow.SharingConfig
// (private in kotlinx-coroutines: the upstream flow and the context stateIn/shareIn launch it in).
package kotlinx.coroutines.flow;

import kotlin.coroutines.CoroutineContext;

public final class x<T> {
    /** upstream */
    public final Flow<T> a;
    /** context */
    public final CoroutineContext b;

    public x(CoroutineContext context, Flow<T> upstream) {
        this.a = upstream;
        this.b = context;
    }
}
