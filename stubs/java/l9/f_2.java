// Shim: made-up name l9.f_2 standing for kotlinx.coroutines.flow.internal.ChannelFlow (fields n = context,
// o = capacity, p = onBufferOverflow; g() = dropChannelOperators()). No library flow is an instance of
// this shim, so `instanceof l9.f_2` is false and callers take their plain-flow path.
package l9;

import kotlinx.coroutines.flow.Flow;

public abstract class f_2<T> implements Flow<T> {
    public t8.f_2 n;
    public int o;
    public k9.e_2 p;

    public abstract Flow<T> g();
}
