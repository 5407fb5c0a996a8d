// Shim: made-up name coroutines.CoroutineBuilders standing for kotlinx.coroutines.BuildersKt (launch$default).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** BuildersKt.launch$default(scope, context, start, block, mask), as i9.b0_2.e. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return i9.b0_2.e(scope, context, start, block, mask);
    }
}
