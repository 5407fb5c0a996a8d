// Shim: made-up name androidx.lifecycle.u_2 standing for androidx.lifecycle.MutableLiveData (j(v) = setValue(v)).
package androidx.lifecycle;

public class u_2<T> extends MutableLiveData<T> {
    public u_2(T value) {
        super(value);
    }

    public u_2() {
        super();
    }

    public void j(T value) {
        setValue(value);
    }
}
