/*
 * Supplies the ViewModelProvider factory for the fragment's view model. It prefers the default
 * factory of the owner held in the shared lazy and falls back to the fragment's own default
 * factory.
 */
package com.example.gsm.ui.change_password;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.y0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class ChangePasswordFragment$FactoryGetter
        extends Lambda
        implements Function0 {

    public final Fragment fragment;

    public final Lazy lazyOwner;

    public ChangePasswordFragment$FactoryGetter(
            Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = y0.a(this.lazyOwner);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The fallback is taken in two cases: the owner does not implement
        // HasDefaultViewModelProviderFactory, or it returns a null factory. Because the owner here
        // is the fragment itself, both branches end at a factory belonging to the same fragment.
        return (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : factory;
    }
}
