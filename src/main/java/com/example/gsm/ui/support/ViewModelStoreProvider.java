/*
 * Supplies a view model store. It comes from the lazily resolved owner when built with a lazy, and
 * from c() when built with an OwnerProvider.
 */
package com.example.gsm.ui.support;

import kotlin.jvm.internal.Lambda;

import a9.l_2;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import z8.a_2;

public final class ViewModelStoreProvider extends Lambda implements Function0, a_2 {
    public final Lazy $ownerLazy;

    public ViewModelStoreProvider(Lazy $ownerLazy) {
        super(0);
        this.$ownerLazy = $ownerLazy;
        this.ownerProvider = null;
    }

    public ViewModelStoreProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
        this.$ownerLazy = null;
    }

    @Override
    public final Object invoke() {
        if ($ownerLazy == null) {
            return c();
        }
        // Resolving the shared lazy here gives the same owner that the extras and factory
        // providers built from it see.
        return ((androidx.lifecycle.ViewModelStoreOwner) $ownerLazy.getValue()).getViewModelStore();
    }

    @Override
    public final Object c() {
        // Used only when built from an OwnerProvider, and casts whatever that provider's c()
        // returns.
        return (ViewModelStoreOwner) this.ownerProvider.c();
    }

    /**
     * Null when built from a lazy.
     */
    public final a_2 ownerProvider;
}
