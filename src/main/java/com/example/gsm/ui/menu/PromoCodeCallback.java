package com.example.gsm.ui.menu;

import a9.i_2;

import android.os.Bundle;

import i9.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import menu.ApplyPromoCodeCoroutine;

/**
 * Fragment-result listener that passes the entered promo code to the fragment's MenuViewModel.
 */
public final class PromoCodeCallback extends i_2 implements Function2 {
    public PromoCodeCallback(Object receiver) {
        super(receiver, MenuFragment.class, "onPromoCodeEntered", "onPromoCodeEntered(Ljava/lang/String;Landroid/os/Bundle;)V");
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        String value;
        String key = (String) requestKey;
        Bundle bundle = (Bundle) result;
        Intrinsics.checkNotNullParameter(key, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
        MenuFragment menuFragment = (MenuFragment) this.o;
        int initMarker = MenuFragment.INIT_MARKER;
        menuFragment.getClass();
        // Results under any other request key are ignored, and Unit is still returned.
        if (Intrinsics.areEqual(key, "EditTextDialogFragment")) {
            String string = bundle.getString("VALUE");
            // A missing "VALUE" entry becomes an empty string, so the coroutine never receives
            // null.
            if (string == null) {
                value = "";
            } else {
                value = string;
            }
            MenuViewModel menuViewModel = (MenuViewModel) menuFragment.viewModel.getValue();
            // Uses the same MenuViewModel instance the fragment observes.
            b0_2.e(e5.a_2.v(menuViewModel), null, 0, new ApplyPromoCodeCoroutine(menuViewModel, value, null), 3);
        }
        return Unit.INSTANCE;
    }
}
