/*
 * Supplies the creation extras used when ExceptionsDialog's view model is created, reading the
 * owner from the lazy it shares with the store and factory suppliers.
 */
package com.example.gsm.ui.exceptions;

import androidx.fragment.app.y0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner's default creation extras, or empty extras if the owner has none.
 */
public final class DefaultViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy storeOwnerLazy;

    public DefaultViewModelStoreProvider(Lazy d) {
        super(0);
        storeOwnerLazy = d;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner entry = y0.a(storeOwnerLazy);

        HasDefaultViewModelProviderFactory savedSteStore = entry instanceof HasDefaultViewModelProviderFactory ?

            (HasDefaultViewModelProviderFactory) entry : null;

        // Falling back to CreationExtras.Empty keeps the result non-null, so an owner without
        // default extras still yields a set of extras, just an empty one.
        CreationExtras store =
            savedSteStore != null ? savedSteStore.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

        return store;
    }

}
