package collections;

import java.util.Set;

/** Shim: decompiled name of kotlin.collections.EmptySet (via SetsKt.emptySet()). */
public final class EmptySetHolder {
    public static final Set<Object> INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySetHolder() {}
}
