/*
 * Returns the fragment it was built with on every call. SupportFragment uses it as the owner
 * producer, so the fragment itself owns its view model.
 */
package com.example.gsm.ui.support;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ParentFragmentProvider extends Lambda implements Function0 {

    public final Fragment $fragment;

    public ParentFragmentProvider(Fragment $fragment) {
        super(0);
        this.$fragment = $fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment;
    }

}
