/*
 * Supplies CreationExtras for the settings view model from the owner held by ownerLazy.
 */
package com.example.gsm.ui.settings;

import a9.l_2;

import androidx.fragment.app.y0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import q8.d_2;

import z8.a_2;

public final class CreationExtrasProvider extends l_2 implements a_2 {
    /**
     * The same ownerLazy that SettingsFragment passes to the store and factory providers, so all
     * three resolve one owner.
     */
    public final d_2 lazy;

    public CreationExtrasProvider(d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    /**
     * An owner that implements HasDefaultViewModelProviderFactory supplies its own extras through
     * getDefaultViewModelCreationExtras(). Any other owner gets CreationExtras.Empty instead.
     */
    @Override public final Object c() {
        d_2 lazy = this.lazy;
        ViewModelStoreOwner owner = y0.a(lazy);
        HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
