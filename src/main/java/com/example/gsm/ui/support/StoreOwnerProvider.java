/*
 * Produces either a store owner or a view model store, depending on which constructor built the
 * object.
 */
package com.example.gsm.ui.support;

import kotlin.jvm.internal.Lambda;

import a9.l_2;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.y0;

import q8.d_2;

import kotlin.jvm.functions.Function0;

import z8.a_2;

public final class StoreOwnerProvider extends Lambda implements Function0, a_2 {
    public final Function0 $ownerProducer;

    public StoreOwnerProvider(ParentFragmentProvider $ownerProducer) {
        super(0);
        this.$ownerProducer = $ownerProducer;
        this.storeLazy = null;
    }

    public StoreOwnerProvider(d_2 storeLazy) {
        super(0);
        this.storeLazy = storeLazy;
        this.$ownerProducer = null;
    }

    @Override
    public final Object invoke() {
        // Built from storeLazy, invoke returns the store obtained by c(). Built from a producer,
        // it returns the producer's owner, which SupportFragment wraps in a lazy.
        if ($ownerProducer == null) {
            return c();
        }
        return (ViewModelStoreOwner) $ownerProducer.invoke();
    }

    @Override
    public final Object c() {
        return y0.a(this.storeLazy).getViewModelStore();
    }

    /**
     * Null when built from a producer, and only c() reads it.
     */
    public final d_2 storeLazy;

}
