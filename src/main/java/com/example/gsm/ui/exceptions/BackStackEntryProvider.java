/*
 * Returns the view model store of the owner that y0.a gets from the shared lazy; ExceptionsDialog
 * passes it to y0.b as the first of three suppliers.
 */
package com.example.gsm.ui.exceptions;

import androidx.fragment.app.y0;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackStackEntryProvider extends Lambda implements Function0 {

    public final Lazy storeOwnerLazy;

    public BackStackEntryProvider(Lazy d) {
        super(0);
        storeOwnerLazy = d;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = y0.a(storeOwnerLazy);

        return owner.getViewModelStore();
    }

}
