// Shim: made-up name c7.b_2 standing for kotlinx.coroutines.flow.SharedFlowKt (MutableSharedFlow$default).
package c7;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.t_2;

public final class b_2 {
    private b_2() {
    }

    /**
     * MutableSharedFlow(replay, extraBufferCapacity = 0, onBufferOverflow) with Kotlin's default mask:
     * bit 1 = default replay (0), bit 4 = default overflow (SUSPEND).
     */
    public static <T> t_2<T> e(int replay, BufferOverflow onBufferOverflow, int mask) {
        int r = (mask & 1) != 0 ? 0 : replay;
        BufferOverflow overflow = (mask & 4) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow;
        return t_2.of(SharedFlowKt.<T>MutableSharedFlow(r, 0, overflow));
    }
}
