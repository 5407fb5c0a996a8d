// Shim: made-up name a9.i_2 standing for kotlin.jvm.internal.FunctionReferenceImpl (field o = receiver).
package a9;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class i_2 extends FunctionReferenceImpl {
    /** The bound receiver (CallableReference.receiver). */
    public final Object o;

    /** A bound reference to a two-argument function, as every caller makes. */
    public i_2(Object receiver, Class owner, String name, String signature) {
        super(2, receiver, owner, name, signature, 0);
        this.o = receiver;
    }
}
