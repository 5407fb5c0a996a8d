// Shim: made-up name androidx.fragment.app.y0 standing for androidx.fragment.app.FragmentViewModelLazyKt
// (a = the viewModels owner accessor access$viewModels$lambda-1, b = createViewModelLazy).
package androidx.fragment.app;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class y0 {
    private y0() {
    }

    /** The owner the lazy holds, as a ViewModelStoreOwner. */
    public static ViewModelStoreOwner a(Lazy<?> ownerLazy) {
        return (ViewModelStoreOwner) ownerLazy.getValue();
    }

    /** FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, store, extras, factory) */
    public static ViewModelLazy b(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
