package com.example.gsm.ui.exceptions;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment whose view model store holds the view model.
 */
public final class ViewModelOwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    /**
     * Arity 0 matches invoke, which takes no arguments.
     */
    public ViewModelOwnerProvider(Fragment fragment) {
        super(

            0);
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke() {

        // Returns the dialog itself, so the view model lives in this fragment's own store.
        return fragment;
    }

}
