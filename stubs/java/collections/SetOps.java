package collections;

import java.util.LinkedHashSet;
import java.util.Set;

/** Shim: decompiled names of kotlin.collections.SetsKt.plus / minus (both give a LinkedHashSet). */
public final class SetOps {
    private SetOps() {}

    public static <T> LinkedHashSet<T> withElement(Set<? extends T> set, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(set, element));
    }

    public static <T> LinkedHashSet<T> withoutElement(Set<? extends T> set, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.minus(set, element));
    }
}
