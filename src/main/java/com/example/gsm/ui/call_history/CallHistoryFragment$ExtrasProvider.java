/*
 * Supplies the CreationExtras used to create CallHistoryFragment's ViewModel. They come from the
 * owner in the lazy that the store and factory providers also use.
 */
package com.example.gsm.ui.call_history;

import a9.l_2;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import q8.d_2;

import z8.a_2;

public final class CallHistoryFragment$ExtrasProvider extends l_2 implements a_2 {
    public final d_2 ownerLazy;

    public CallHistoryFragment$ExtrasProvider(d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override // z8.a_2
    public final Object c() {
        HasDefaultViewModelProviderFactory factoryOwner;
        // The owner is resolved only when c() runs, not at construction.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // An owner with no default factory yields the empty extras rather than null.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
