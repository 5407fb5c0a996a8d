/*
 * Returns the fragment it was built with. SettingsFragment passes itself, so the view model's
 * owner chain starts at that fragment.
 */
package com.example.gsm.ui.settings;

import a9.l_2;

import androidx.fragment.app.Fragment;

import z8.a_2;

public final class ParentFragmentProvider extends l_2 implements a_2 {
    public final Fragment parentFragment;

    public ParentFragmentProvider(Fragment parentFragment) {
        super(0);
        this.parentFragment = parentFragment;
    }

    @Override public final Object c() {
        return this.parentFragment;
    }
}
