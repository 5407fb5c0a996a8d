// Shim: made-up name androidx.lifecycle.v_2 standing for androidx.lifecycle.Observer (b(v) = onChanged(v)).
package androidx.lifecycle;

public interface v_2<T> extends Observer<T> {
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
