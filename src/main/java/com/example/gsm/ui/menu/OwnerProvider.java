/*
 * Returns the fragment it was built with. MenuFragment passes itself, so StoreOwnerProvider can
 * present it as the ViewModelStoreOwner for MenuViewModel.
 */
package com.example.gsm.ui.menu;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
