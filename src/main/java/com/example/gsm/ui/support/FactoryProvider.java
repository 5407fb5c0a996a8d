/*
 * Chooses the factory that builds a view model. It uses the lazily supplied owner's default
 * factory when the owner provides one, and the fragment's own default factory otherwise. The
 * non-null check on that fallback makes a missing factory fail here, at lookup, rather than later
 * during creation.
 */
package com.example.gsm.ui.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment $fragment;
    public final Lazy $ownerLazy;

    public FactoryProvider(Fragment $fragment, Lazy $ownerLazy) {
        super(0);
        this.$fragment = $fragment;
        this.$ownerLazy = $ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = null;
        // Reading the lazy inside invoke delays resolving the owner until a factory is needed. It
        // shares the owner resolved for the store and extras built from the same lazy.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }

        // Also covers an owner that offers defaults but returns a null factory.
        if (factory == null) {
            factory = this.$fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        }

        return factory;
    }
}
