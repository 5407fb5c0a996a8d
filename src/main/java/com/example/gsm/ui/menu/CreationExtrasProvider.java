/*
 * Supplies the CreationExtras used when MenuViewModel is built for MenuFragment. It takes the
 * ViewModelStoreOwner that y0.a returns for the lazy it shares with ViewModelStoreProvider and
 * FactoryProvider. When that owner also implements HasDefaultViewModelProviderFactory, it returns
 * the owner's default creation extras; otherwise it returns CreationExtras.Empty.
 */
package com.example.gsm.ui.menu;

import androidx.fragment.app.y0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy viewModelOwner$delegate;

    public CreationExtrasProvider(Lazy viewModelOwner) {
        super(0);
        this.viewModelOwner$delegate = viewModelOwner;
    }

    @Override
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner owner = y0.a(this.viewModelOwner$delegate);
        // Owners without HasDefaultViewModelProviderFactory carry no default extras, so the empty
        // set below is the fallback for them.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
