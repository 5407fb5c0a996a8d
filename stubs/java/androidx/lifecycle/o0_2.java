// Shim: made-up name androidx.lifecycle.o0_2 standing for androidx.lifecycle.ViewModelStoreOwner (w() = getViewModelStore()).
package androidx.lifecycle;

public interface o0_2 extends ViewModelStoreOwner {
    default ViewModelStore w() {
        return getViewModelStore();
    }
}
