// Shim: made-up name a9.l_2 standing for kotlin.jvm.internal.Lambda.
package a9;

import kotlin.jvm.internal.Lambda;

public abstract class l_2<R> extends Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
