package com.example.gsm.ui.support;

import a9.l_2;

import androidx.lifecycle.o0_2;

import z8.a_2;

/**
 * Returns the owner given by ownerProvider, cast to the store-owner type.
 */
public final class ViewModelStoreProvider extends l_2 implements a_2 {
    @Override
    public final Object c() {
        return (o0_2) this.ownerProvider.c();
    }

    public final a_2 ownerProvider;

    public ViewModelStoreProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
