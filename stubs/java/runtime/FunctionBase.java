package runtime;

/** Shim: decompiled name of Kotlin's lambda base class (kotlin.jvm.internal.Lambda). */
@SuppressWarnings("rawtypes")
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
