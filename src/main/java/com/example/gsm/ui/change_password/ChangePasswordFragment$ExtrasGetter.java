/*
 * Supplies the creation extras for the fragment's view model. It takes the owner from the shared
 * lazy through y0.a. If that owner implements HasDefaultViewModelProviderFactory, it returns the
 * owner's default creation extras; otherwise it returns the empty extras.
 */
package com.example.gsm.ui.change_password;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.y0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class ChangePasswordFragment$ExtrasGetter
        extends Lambda
        implements Function0 {

    public final Lazy lazyOwner;

    public ChangePasswordFragment$ExtrasGetter(
            Lazy lazy) {
        super(0);
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = y0.a(this.lazyOwner);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
