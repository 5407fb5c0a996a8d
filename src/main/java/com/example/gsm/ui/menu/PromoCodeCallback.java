/*
 * Carries the name and signature of onPromoCodeEntered with a MenuFragment as receiver, and its
 * invoke does the work directly. For the key EditTextDialogFragment, it reads the VALUE string
 * from the Bundle, using an empty string when absent. It then launches ApplyPromoCodeCoroutine in
 * MenuViewModel's viewModelScope. Any other key is ignored and Unit is returned.
 */
package com.example.gsm.ui.menu;

import android.os.Bundle;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import menu.ApplyPromoCodeCoroutine;

public final class PromoCodeCallback extends FunctionReferenceImpl implements Function2 {
    public PromoCodeCallback(Object receiver) {
        super(2, receiver, MenuFragment.class, "onPromoCodeEntered", "onPromoCodeEntered(Ljava/lang/String;Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        String value;
        String key = (String) requestKey;
        Bundle bundle = (Bundle) result;
        Intrinsics.checkNotNullParameter(key, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
        // The receiver given to the constructor; MenuFragment registers this callback with itself
        // as receiver.
        MenuFragment menuFragment = (MenuFragment) this.receiver;
        int initMarker = MenuFragment.INIT_MARKER;
        menuFragment.getClass();
        if (Intrinsics.areEqual(key, "EditTextDialogFragment")) {
            String string = bundle.getString("VALUE");
            if (string == null) {
                value = "";
            } else {
                value = string;
            }
            MenuViewModel menuViewModel = (MenuViewModel) menuFragment.viewModel.getValue();
            // The view model's scope lets the promo code work outlive the fragment's view, ending
            // only when MenuViewModel is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(menuViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyPromoCodeCoroutine(menuViewModel, value, null));
        }
        return Unit.INSTANCE;
    }
}
