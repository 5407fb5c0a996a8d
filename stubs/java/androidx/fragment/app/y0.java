// Shim: made-up name androidx.fragment.app.y0 standing for androidx.fragment.app.FragmentViewModelLazyKt
// (a = the viewModels owner accessor access$viewModels$lambda-1, b = createViewModelLazy).
package androidx.fragment.app;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.h_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class y0 {
    private y0() {
    }

    /**
     * The owner the lazy holds, as a ViewModelStoreOwner (under the made-up o0_2 name; an owner that
     * has default factories stays a HasDefaultViewModelProviderFactory, also as h_2).
     */
    public static o0_2 a(Lazy<?> ownerLazy) {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        if (owner instanceof o0_2) {
            return (o0_2) owner;
        }
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return new OwnerWithDefaults(owner);
        }
        return new Owner(owner);
    }

    /** FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, store, extras, factory) */
    public static ViewModelLazy b(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** The same, typed as the made-up j0_2 (ViewModelLazy) for callers whose producers are z8.a_2. */
    public static j0_2 b(Fragment fragment, KClass viewModelClass, z8.a_2 storeProducer, z8.a_2 extrasProducer, z8.a_2 factoryProducer) {
        return new j0_2(b(fragment, viewModelClass, (Function0) storeProducer, (Function0) extrasProducer, (Function0) factoryProducer));
    }

    private static class Owner implements o0_2 {
        final ViewModelStoreOwner owner;

        Owner(ViewModelStoreOwner owner) {
            this.owner = owner;
        }

        @Override
        public ViewModelStore getViewModelStore() {
            return owner.getViewModelStore();
        }
    }

    private static final class OwnerWithDefaults extends Owner implements h_2 {
        OwnerWithDefaults(ViewModelStoreOwner owner) {
            super(owner);
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }

        @Override
        public CreationExtras getDefaultViewModelCreationExtras() {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
    }
}
