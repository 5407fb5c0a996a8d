/*
 * Gives the ViewModelStore of the owner obtained through y0.a from the shared lazy; the fragment's
 * view model is stored and kept there.
 */
package com.example.gsm.ui.change_password;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.y0;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class ChangePasswordFragment$StoreGetter
        extends Lambda
        implements Function0 {

    public final Lazy lazyOwner;

    public ChangePasswordFragment$StoreGetter(
            Lazy lazy) {
        super(0);
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        return y0.a(this.lazyOwner).getViewModelStore();
    }
}
