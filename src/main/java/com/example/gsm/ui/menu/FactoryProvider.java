/*
 * Picks the ViewModelProvider.Factory for MenuViewModel. It first asks the owner that y0.a returns
 * for the shared lazy for its default factory, then falls back to the fragment's own default
 * factory. Together with ViewModelStoreProvider and CreationExtrasProvider, it forms the three
 * callbacks that the MenuFragment constructor hands to y0.b.
 */
package com.example.gsm.ui.menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.y0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    /**
     * Source of the fallback factory, used when the owner gives none.
     */
    public final Fragment fragment;
    public final Lazy viewModelOwner$delegate;

    public FactoryProvider(Fragment fragment, Lazy viewModelOwner) {
        super(0);
        this.fragment = fragment;
        this.viewModelOwner$delegate = viewModelOwner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner owner = y0.a(this.viewModelOwner$delegate);
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // The assignment inside the condition runs only for a factory owner. A null factory from
        // that owner also falls through to the fragment's factory.
        if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
