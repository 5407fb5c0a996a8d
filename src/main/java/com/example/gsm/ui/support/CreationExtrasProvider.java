/*
 * Supplies the CreationExtras used when a view model is built. c() takes the ViewModelStoreOwner
 * produced from storeLazy. It returns that owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty.INSTANCE otherwise.
 */
package com.example.gsm.ui.support;

import a9.l_2;

import androidx.fragment.app.y0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import q8.d_2;

import z8.a_2;

public final class CreationExtrasProvider extends l_2 implements a_2 {

    public CreationExtrasProvider(d_2 storeLazy) {
        super(0);
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object c() {
        ViewModelStoreOwner storeOwner = y0.a(this.storeLazy);
        HasDefaultViewModelProviderFactory hasExtras;
        if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
            hasExtras = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
            hasExtras = null;
        }

        // An owner without that interface gets the empty extras instead of null.
        return hasExtras != null ? hasExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }

    public final d_2 storeLazy;

}
