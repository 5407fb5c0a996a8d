// Shim: made-up name q8.a_2 standing for kotlin.Function.
package q8;

import kotlin.Function;

public interface a_2<R> extends Function<R> {
}
