/*
 * Picks the view model factory for ExceptionsDialog's view model. It reads the owner from the same
 * shared lazy as the other two suppliers and prefers that owner's default factory, so the view
 * model is built the way the owner would build it.
 */
package com.example.gsm.ui.exceptions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.y0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner's default factory, falling back to the fragment's default factory.
 */
public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy storeOwnerLazy;

    public DefaultViewModelFactoryProvider(Fragment fragment, Lazy d) {
        super(0);
        this.fragment = fragment;
        storeOwnerLazy = d;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner entry = y0.a(storeOwnerLazy);

        // An owner that does not expose a default factory, or one whose factory is null, falls
        // through to the fragment's own default factory.
        HasDefaultViewModelProviderFactory savedSteReg = entry instanceof HasDefaultViewModelProviderFactory ?

            (HasDefaultViewModelProviderFactory) entry : null;

        ViewModelProvider.Factory registry = savedSteReg != null ? savedSteReg.getDefaultViewModelProviderFactory() : null;

        ViewModelProvider.Factory factory = registry;
        if (factory != null)

            return factory;

        factory = fragment.getDefaultViewModelProviderFactory();

        return factory;
    }

}
