/*
 * Chooses the ViewModelProvider.Factory for a view model. c() takes the ViewModelStoreOwner
 * produced from storeLazy and uses that owner's default factory when it offers one. Otherwise it
 * falls back to the fragment's own default factory.
 */
package com.example.gsm.ui.support;

import a9.l_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.y0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import q8.d_2;

import z8.a_2;

public final class ViewModelFactoryProvider extends l_2 implements a_2 {

    public ViewModelFactoryProvider(Fragment fragment, d_2 storeLazy) {
        super(0);
        this.fragment = fragment;
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object c() {
        ViewModelStoreOwner storeOwner = y0.a(this.storeLazy);
        HasDefaultViewModelProviderFactory hasDefaults;
        if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaults = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
            hasDefaults = null;
        }

        ViewModelProvider.Factory factory;
        // The fragment's factory is used both when the owner lacks
        // HasDefaultViewModelProviderFactory and when that owner returns a null factory.
        return hasDefaults != null && (factory = hasDefaults.getDefaultViewModelProviderFactory()) != null?factory:this.fragment.getDefaultViewModelProviderFactory();
    }

    public final Fragment fragment;
    public final d_2 storeLazy;

}
