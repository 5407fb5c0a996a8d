// Shim: made-up name q8.h_2 standing for kotlin.SynchronizedLazyImpl, made through kotlin.LazyKt.lazy(Function0).
package q8;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class h_2<T> implements d_2<T> {
    private final Lazy<T> lazy;

    public h_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
