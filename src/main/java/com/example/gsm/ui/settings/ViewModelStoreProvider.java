/*
 * Supplies the ViewModelStore of the owner held by the shared lazy, so the settings view model
 * lives in that owner's store.
 */
package com.example.gsm.ui.settings;

import a9.l_2;

import androidx.fragment.app.y0;

import q8.d_2;

import z8.a_2;

public final class ViewModelStoreProvider extends l_2 implements a_2 {
    public final d_2 lazy;

    public ViewModelStoreProvider(d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override public final Object c() {
        d_2 lazy = this.lazy;
        return y0.a(lazy).getViewModelStore();
    }
}
