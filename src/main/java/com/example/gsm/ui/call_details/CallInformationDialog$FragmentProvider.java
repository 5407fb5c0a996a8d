/*
 * Returns the fragment it was built with. CallInformationDialog starts its owner chain here, which
 * makes the dialog its own ViewModel store owner.
 */
package com.example.gsm.ui.call_details;

import a9.l_2;

import androidx.fragment.app.Fragment;

import z8.a_2;

public final class CallInformationDialog$FragmentProvider extends l_2 implements a_2 {
    public final Fragment fragment;

    public CallInformationDialog$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // z8.a_2
    public final Object c() {
        return this.fragment;
    }
}
