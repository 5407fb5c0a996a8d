/*
 * Adapts OwnerProvider into a ViewModelStoreOwner supplier by casting its result. With
 * MenuFragment's wiring, that result is the fragment itself; anything that is not an owner would
 * throw ClassCastException.
 */
package com.example.gsm.ui.menu;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) ((Function0) this.ownerProvider).invoke();
    }
}
