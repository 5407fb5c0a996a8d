// Shim: made-up name androidx.lifecycle.h_2 standing for androidx.lifecycle.HasDefaultViewModelProviderFactory
// (n() = getDefaultViewModelProviderFactory(), o() = getDefaultViewModelCreationExtras()).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface h_2 extends HasDefaultViewModelProviderFactory {
    default l0_2.b_2 n() {
        return l0_2.b_2.of(getDefaultViewModelProviderFactory());
    }

    default CreationExtras o() {
        return getDefaultViewModelCreationExtras();
    }
}
