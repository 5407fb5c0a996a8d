/*
 * Gives the ViewModel lazy the ViewModelStore of the owner in the shared owner lazy, so the
 * ViewModel is kept in that owner's store. The owner is resolved only when c() runs.
 */
package com.example.gsm.ui.call_history;

import a9.l_2;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import q8.d_2;

import z8.a_2;

public final class CallHistoryFragment$StoreProvider extends l_2 implements a_2 {
    public final d_2 ownerLazy;

    public CallHistoryFragment$StoreProvider(d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override // z8.a_2
    public final Object c() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
