// Shim: made-up name androidx.lifecycle.l0_2 standing for androidx.lifecycle.ViewModelProvider (l0_2.b_2 = ViewModelProvider.Factory).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class l0_2 {
    private l0_2() {
    }

    /** ViewModelProvider.Factory */
    public interface b_2 extends ViewModelProvider.Factory {
        /** The given factory under this name (both create methods hand on to it); null stays null. */
        static b_2 of(ViewModelProvider.Factory factory) {
            if (factory == null || factory instanceof b_2) {
                return (b_2) factory;
            }
            return new b_2() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return factory.create(modelClass);
                }

                @Override
                public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                    return factory.create(modelClass, extras);
                }
            };
        }
    }
}
