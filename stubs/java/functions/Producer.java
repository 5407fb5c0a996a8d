package functions;

import kotlin.jvm.functions.Function0;

/** Shim: decompiled name of kotlin.jvm.functions.Function0 (produce() = invoke()). */
public interface Producer<R> extends Function0<R> {
    R produce();

    @Override
    default R invoke() {
        return produce();
    }
}
