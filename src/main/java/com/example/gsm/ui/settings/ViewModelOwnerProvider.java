/*
 * Turns the fragment from ParentFragmentProvider into the ViewModelStoreOwner used by the settings
 * view model.
 */
package com.example.gsm.ui.settings;

import a9.l_2;

import androidx.lifecycle.ViewModelStoreOwner;

import z8.a_2;

public final class ViewModelOwnerProvider extends l_2 implements a_2 {
    public final a_2 parentProvider;

    public ViewModelOwnerProvider(ParentFragmentProvider parentProvider) {
        super(0);
        this.parentProvider = parentProvider;
    }

    @Override public final Object c() {
        a_2 provider = this.parentProvider;
        // The cast throws ClassCastException if the provider returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) provider.c();
    }
}
