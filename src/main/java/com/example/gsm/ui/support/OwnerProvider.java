/*
 * Holds a fragment and returns it from c(); WriteUsFragment passes itself in and hands this
 * provider to ViewModelStoreProvider.
 */
package com.example.gsm.ui.support;

import a9.l_2;
import androidx.fragment.app.Fragment;

import z8.a_2;

public final class OwnerProvider extends l_2 implements a_2 {
    @Override
    public final Object c() {
        return this.fragment;
    }

    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
