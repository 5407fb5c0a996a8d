/*
 * Chooses the ViewModelProvider.Factory for CallHistoryFragment's ViewModel. It uses the owner's
 * default factory when the owner has one. Otherwise it uses the fragment's own default factory. It
 * shares the owner lazy with the store and extras providers, so all three read the same owner.
 */
package com.example.gsm.ui.call_history;

import a9.k_2;
import a9.l_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import q8.d_2;

import z8.a_2;

public final class CallHistoryFragment$FactoryProvider extends l_2 implements a_2 {
    public final Fragment $this_viewModels;
    public final d_2 $owner$delegate;

    public CallHistoryFragment$FactoryProvider(Fragment fragment, d_2 ownerLazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = ownerLazy;
    }

    @Override // z8.a_2
    public final Object c() {
        ViewModelProvider.Factory factory;
        ViewModelProvider.Factory ownerFactory;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        // The assignment inside the condition fetches the owner's factory only once. If that
        // factory is null, control falls through to the fragment's factory.
        if (factoryOwner != null && (ownerFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return ownerFactory;
        }
        // Fallback path. The owner here is CallHistoryFragment itself, so either path ends at that
        // fragment's default factory.
        factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        k_2.e(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
