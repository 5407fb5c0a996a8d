package com.example.gsm.ui.support;

import a9.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import z8.Function0;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public StoreOwnerProvider(ParentFragmentProvider $ownerProducer) {
        super(0);
        this.$ownerProducer = $ownerProducer;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the produced object is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) $ownerProducer.invoke();
    }
}
