/*
 * Adapts ExceptionsDialog.onFragmentResult to a two-argument Kotlin function: invoke casts the key
 * to String and the payload to Bundle, calls the method on the receiver and returns Unit.
 */
package com.example.gsm.ui.exceptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Forwards fragment results to {@link ExceptionsDialog#onFragmentResult}.
 */
public final class FragmentResultAdapter extends FunctionReferenceImpl implements Function2 {
    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        java.lang.String p0_ = (java.lang.String) p0;
        android.os.Bundle p1_ = (android.os.Bundle) p1;
        ((ExceptionsDialog) this.receiver).onFragmentResult(p0_, p1_);
        return Unit.INSTANCE;
    }

    public FragmentResultAdapter(java.lang.Object o) {
        // Arity 2 with receiver o; o has to be an ExceptionsDialog, or the cast in invoke fails.
        super(2, o, ExceptionsDialog.class, "onFragmentResult", "onFragmentResult(Ljava/lang/String;Landroid/os/Bundle;)V", 0);
    }
}
