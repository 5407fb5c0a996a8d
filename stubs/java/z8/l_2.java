// Shim: made-up name z8.l_2 standing for kotlin.jvm.functions.Function1 (also a kotlin.Function, q8.a_2).
package z8;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R>, q8.a_2<R> {
}
