// Shim: made-up name i9.b0_2 standing for kotlinx.coroutines.BuildersKt (launch / launch$default).
package i9;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class b0_2 {
    private b0_2() {
    }

    /**
     * BuildersKt.launch(scope, context, start, block). start is R8's enum switch index:
     * CoroutineStart ordinal + 1 (1 = DEFAULT ... 4 = UNDISPATCHED); 0 means DEFAULT.
     */
    public static o1_2 d(CoroutineScope scope, CoroutineContext context, int start, Function2 block) {
        return o1_2.of(BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, start(start), block));
    }

    /** BuildersKt.launch$default(scope, context, start, block, mask): bit 1 = default context, bit 2 = default start. */
    public static o1_2 e(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (mask & 2) != 0 ? CoroutineStart.DEFAULT : start(start);
        return o1_2.of(BuildersKt.launch(scope, ctx, st, block));
    }

    static CoroutineStart start(int index) {
        return index <= 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[index - 1];
    }
}
