/*
 * Wraps SettingsFragment.onFragmentResult as a Kotlin Function2. SettingsFragment.onCreate builds
 * one, bound to itself, for the list options dialog's request key.
 */
package com.example.gsm.ui.settings;

import a9.k_2;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Routes the two-argument invoke to SettingsFragment.onFragmentResult. The receiver must be
 * a SettingsFragment, or the cast throws.
 */
public final class ListOptionsResultListener extends FunctionReferenceImpl implements Function2 {

    public ListOptionsResultListener(Object receiver) {
        // The name and JVM signature given here must match onFragmentResult's actual declaration.
        super(2, receiver, SettingsFragment.class, "onFragmentResult", "onFragmentResult(Ljava/lang/String;Landroid/os/Bundle;)V", 0);
    }

    /**
     * Non-String or non-Bundle arguments fail the casts. Unit.INSTANCE is returned because
     * onFragmentResult is void.
     */
    @Override public final Object invoke(Object requestKey, Object result) {
        String requestKeyString = (String) requestKey;
        Bundle resultBundle = (Bundle) result;
        k_2.f(requestKeyString, "p0");
        k_2.f(resultBundle, "p1");
        ((SettingsFragment) this.receiver).onFragmentResult(requestKeyString, resultBundle);
        return Unit.INSTANCE;
    }
}
