// Shim: made-up name z8.p_2 standing for kotlin.jvm.functions.Function2 (g(a, b) = invoke(a, b)).
package z8;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R g(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return g(first, second);
    }
}
