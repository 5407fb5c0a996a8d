// Shim: made-up name flows.SharedFlows standing for kotlinx.coroutines.flow.SharedFlowKt (MutableSharedFlow$default).
package flows;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.t_2;

public final class SharedFlows {
    private SharedFlows() {
    }

    /** MutableSharedFlow with the default mask, as c7.b_2.e. */
    public static <T> t_2<T> mutableSharedFlow(int replay, BufferOverflow onBufferOverflow, int mask) {
        return c7.b_2.e(replay, onBufferOverflow, mask);
    }
}
