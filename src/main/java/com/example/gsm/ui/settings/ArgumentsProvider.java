/*
 * Supplies a fragment's arguments bundle as a no-argument function, so the lazy reader of
 * EditTextDialogFragment's navigation args can fetch it when first needed.
 */
package com.example.gsm.ui.settings;

import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public ArgumentsProvider(Fragment $fragment) {
        super(0);
        this.$fragment = $fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$fragment.getArguments();
        // The bundle is read at call time rather than captured in the constructor. A fragment
        // without arguments fails here with itself named in the message.
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException("Fragment " + this.$fragment + " has null arguments");
        }
    }
}
