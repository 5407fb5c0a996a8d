/*
 * Returns the fragment it was built with, unchanged on every call; it is the start of the chain
 * that yields the view model owner.
 */
package com.example.gsm.ui.change_password;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ChangePasswordFragment$FragmentGetter
        extends Lambda
        implements Function0 {

    public final Fragment fragment;

    public ChangePasswordFragment$FragmentGetter(
            Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
