package com.example.gsm.ui.support;

import a9.Lambda;

import androidx.fragment.app.FragmentViewModelLazyKt;

import q8.Lazy;

import z8.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $ownerLazy;

    public ViewModelStoreProvider(Lazy $ownerLazy) {
        super(0);
        this.$ownerLazy = $ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Takes the store from the shared owner lazy, so it matches the owner used for extras and
        // factory.
        return FragmentViewModelLazyKt.a($ownerLazy).getViewModelStore();
    }
}
