/*
 * Returns the creation extras for a view model. It uses the lazily supplied owner's defaults when
 * the owner offers them, and empty extras otherwise.
 */
package com.example.gsm.ui.support;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class DefaultExtrasProvider extends Lambda implements Function0 {

    public final Lazy $ownerLazy;

    public DefaultExtrasProvider(Lazy $ownerLazy) {
        super(0);
        this.$ownerLazy = $ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Resolving the lazy inside invoke, not in the constructor, delays choosing the owner
        // until extras are actually requested.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        // An owner that implements only ViewModelStoreOwner gets CreationExtras.Empty, so creation
        // still receives a non-null extras object.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }

}
