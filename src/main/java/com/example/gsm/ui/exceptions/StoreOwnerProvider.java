/*
 * Unwraps ViewModelOwnerProvider for the lazy built in ExceptionsDialog: invoke calls the wrapped
 * function and casts its result, the fragment, to ViewModelStoreOwner.
 */
package com.example.gsm.ui.exceptions;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    public StoreOwnerProvider(ViewModelOwnerProvider provider) {
        super(0);
        ownerProvider = provider;
    }

    @Override
    public final Object invoke() {

        return (ViewModelStoreOwner) ownerProvider.invoke();
    }

}
