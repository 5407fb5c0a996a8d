/*
 * Yields CallInformationDialog's ViewModelStoreOwner by calling the fragment provider it wraps,
 * which returns the dialog itself.
 */
package com.example.gsm.ui.call_details;

import a9.l_2;

import androidx.lifecycle.ViewModelStoreOwner;

import z8.a_2;

public final class CallInformationDialog$OwnerProvider extends l_2 implements a_2 {
    public final a_2 $fragmentViewModel$delegate$default$1;

    public CallInformationDialog$OwnerProvider(CallInformationDialog$FragmentProvider fragmentProvider) {
        super(0);
        this.$fragmentViewModel$delegate$default$1 = fragmentProvider;
    }

    @Override // z8.a_2
    public final Object c() {
        // The cast throws if the wrapped provider returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.$fragmentViewModel$delegate$default$1.c();
    }
}
