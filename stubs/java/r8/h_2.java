// Shim: made-up name r8.h_2 standing for kotlin.collections.CollectionsKt (collectionSizeOrDefault(iterable, 10)).
package r8;

import java.util.Collection;

public final class h_2 {
    private h_2() {
    }

    /** The iterable's size when it is a collection, else 10 (the capacity Kotlin's map {} starts with). */
    public static int l0(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
