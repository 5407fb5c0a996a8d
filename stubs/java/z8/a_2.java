// Shim: made-up name z8.a_2 standing for kotlin.jvm.functions.Function0 (c() = invoke()).
package z8;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
