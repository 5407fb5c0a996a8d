/*
 * Yields CallHistoryFragment's ViewModelStoreOwner by calling the host provider, which returns the
 * fragment itself.
 */
package com.example.gsm.ui.call_history;

import a9.l_2;

import androidx.lifecycle.ViewModelStoreOwner;

import z8.a_2;

public final class CallHistoryFragment$StoreOwnerProvider extends l_2 implements a_2 {
    public final a_2 hostProvider;

    public CallHistoryFragment$StoreOwnerProvider(CallHistoryFragment$HostFragmentProvider hostProvider) {
        super(0);
        this.hostProvider = hostProvider;
    }

    @Override // z8.a_2
    public final Object c() {
        // The cast throws if the host provider returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.hostProvider.c();
    }
}
