/*
 * Supplies the ViewModelStore for MenuViewModel by calling getViewModelStore on the owner that
 * y0.a returns. It reads the same lazy that CreationExtrasProvider and FactoryProvider use.
 */
package com.example.gsm.ui.menu;

import androidx.fragment.app.y0;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy viewModelOwner$delegate;

    public ViewModelStoreProvider(Lazy viewModelOwner) {
        super(0);
        this.viewModelOwner$delegate = viewModelOwner;
    }

    @Override
    public final ViewModelStore invoke() {
        return y0.a(this.viewModelOwner$delegate).getViewModelStore();
    }
}
