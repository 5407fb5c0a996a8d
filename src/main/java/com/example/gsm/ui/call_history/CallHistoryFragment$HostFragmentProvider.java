/*
 * Returns the fragment it was built with. CallHistoryFragment starts its owner chain here, which
 * makes the fragment its own ViewModel store owner.
 */
package com.example.gsm.ui.call_history;

import a9.l_2;

import androidx.fragment.app.Fragment;

import z8.a_2;

public final class CallHistoryFragment$HostFragmentProvider extends l_2 implements a_2 {
    public final Fragment fragment;

    public CallHistoryFragment$HostFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // z8.a_2
    public final Object c() {
        return this.fragment;
    }
}
