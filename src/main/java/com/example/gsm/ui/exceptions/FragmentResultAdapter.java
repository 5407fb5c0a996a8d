package com.example.gsm.ui.exceptions;

import a9.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards fragment results to {@link ExceptionsDialog#onFragmentResult}.
 */
public final class FragmentResultAdapter extends i_2 implements Function2 {
    /**
     * Arguments arrive as request key then bundle. Other types throw ClassCastException, and the
     * receiver is always cast to ExceptionsDialog.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        java.lang.String p0_ = (java.lang.String) p0;
        android.os.Bundle p1_ = (android.os.Bundle) p1;
        ((ExceptionsDialog) this.o).onFragmentResult(p0_, p1_);
        return Unit.INSTANCE;
    }

    public FragmentResultAdapter(java.lang.Object o) {
        super(o, ExceptionsDialog.class, "onFragmentResult", "onFragmentResult(Ljava/lang/String;Landroid/os/Bundle;)V");
    }
}
