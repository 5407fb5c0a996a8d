/*
 * Wraps another Function0 and casts what it returns to ViewModelStoreOwner. The constructor
 * fragment places this inside a Kotlin lazy, so the owner is resolved once and then shared.
 */
package com.example.gsm.ui.change_password;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ChangePasswordFragment$OwnerGetter
        extends Lambda
        implements Function0 {

    public final Function0 ownerGetter;

    public ChangePasswordFragment$OwnerGetter(
            ChangePasswordFragment$FragmentGetter fragmentGetter) {
        super(0);
        this.ownerGetter = fragmentGetter;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerGetter.invoke();
    }
}
