// Shim: made-up name q8.j_2 standing for kotlin.Unit (j_2.a = Unit.INSTANCE).
package q8;

import kotlin.Unit;

public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {
    }
}
