/*
 * Chooses the ViewModelProvider.Factory for the settings view model. It uses the owner's default
 * factory when the owner offers one, and the given fragment's default factory otherwise.
 */
package com.example.gsm.ui.settings;

import a9.k_2;
import a9.l_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.y0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import q8.d_2;

import z8.a_2;

public final class ViewModelFactoryProvider extends l_2 implements a_2 {
    public final Fragment fragment;
    /**
     * Shared with the store and extras providers, so the factory matches the owner they use.
     */
    public final d_2 lazy;

    public ViewModelFactoryProvider(Fragment fragment, d_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override public final Object c() {
        d_2 lazy = this.lazy;
        ViewModelStoreOwner owner = y0.a(lazy);
        HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The owner yields no factory when it is not a HasDefaultViewModelProviderFactory or
        // returns null.
        ViewModelProvider.Factory defaultFactory = extrasOwner != null ? extrasOwner.getDefaultViewModelProviderFactory() : null;

        if (defaultFactory != null) {
            return defaultFactory;
        }

        // Fallback path. As built by SettingsFragment, the owner and this fragment are the same
        // object.
        Fragment fragment = this.fragment;
        ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
        k_2.e(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
