// Shim: made-up name androidx.lifecycle.j0_2 standing for androidx.lifecycle.ViewModelLazy (a final class,
// so this hands on to one).
package androidx.lifecycle;

import kotlin.Lazy;

public final class j0_2<VM extends ViewModel> implements Lazy<VM> {
    private final Lazy<VM> lazy;

    public j0_2(Lazy<VM> lazy) {
        this.lazy = lazy;
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
