package com.example.gsm.ui.support;

import a9.l_2;

import androidx.fragment.app.p_2;
import androidx.fragment.app.y0;
import androidx.lifecycle.h_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.o0_2;

import q8.d_2;

import z8.a_2;

/**
 * Picks the factory used to build the view model. It prefers the owner's default factory and falls
 * back to the fragment's own.
 */
public final class ViewModelFactoryProvider extends l_2 implements a_2 {

    public ViewModelFactoryProvider(p_2 fragment, d_2 storeLazy) {
        super(0);
        this.fragment = fragment;
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object c() {
        o0_2 storeOwner = y0.a(this.storeLazy);
        h_2 hasDefaults;
        if(storeOwner instanceof h_2) {
            hasDefaults = (h_2)storeOwner;
        } else {
            hasDefaults = null;
        }

        l0_2.b_2 factory;
        // A null factory from the owner also triggers the fallback to the fragment.
        return hasDefaults != null && (factory = hasDefaults.n()) != null?factory:this.fragment.n();
    }

    public final p_2 fragment;
    public final d_2 storeLazy;

}
