// Shim: made-up name r8.n standing for kotlin.collections.EmptyList (n.n = the instance; equal to any empty list).
package r8;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class n extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final n n = new n();

    private n() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return n;
    }
}
