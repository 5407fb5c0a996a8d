/*
 * Supplies the fragment's argument Bundle to the navigation-argument lazy in
 * CallInformationDialog. It calls getArguments each time c() runs, not at construction.
 */
package com.example.gsm.ui.call_details;

import a9.l_2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import z8.a_2;

public final class CallInformationDialog$ArgumentsProvider extends l_2 implements a_2 {
    public final Fragment fragment;

    public CallInformationDialog$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // z8.a_2
    public final Object c() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Reached when the fragment has no arguments. The message names the fragment instance.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
