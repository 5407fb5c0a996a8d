package com.example.gsm.ui.support;

import a9.l_2;

import androidx.fragment.app.y0;

import q8.d_2;

import z8.a_2;

/**
 * Resolves the store from the lazily created owner only when first asked.
 */
public final class StoreOwnerProvider extends l_2 implements a_2 {

    public StoreOwnerProvider(d_2 storeLazy) {
        super(0);
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object c() {
        return y0.a(this.storeLazy).w();
    }

    public final d_2 storeLazy;

}
