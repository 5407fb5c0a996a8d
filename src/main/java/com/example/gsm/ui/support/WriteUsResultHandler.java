package com.example.gsm.ui.support;

import a9.FunctionReferenceImpl;
import a9.Intrinsics;

import android.os.Bundle;

import e5.a_2;

import i9.b0_2;

import q8.Unit;

import app.ui.observers.SupportQuestionsLoader;

import z8.Function2;

/** Reloads the questions when the write-us screen delivers its result. */
public final class WriteUsResultHandler extends FunctionReferenceImpl implements Function2 {

    /**
     * The fragment is the receiver. The name and signature strings only describe the referenced
     * method.
     */
    public WriteUsResultHandler(Object receiver) {
        super(receiver, SupportFragment.class, "onFragmentResult", "onFragmentResult(Ljava/lang/String;Landroid/os/Bundle;)V");
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String requestKey = (String) p1;
        Bundle result = (Bundle) p2;
        Intrinsics.checkNotNullParameter(requestKey, "p0");
        Intrinsics.checkNotNullParameter(result, "p1");
        SupportFragment fragment = (SupportFragment) this.receiver;
        // Other request keys are ignored. Unit is returned in both cases.
        if (Intrinsics.areEqual(requestKey, "WriteUsFragment")) {
            SupportViewModel model = fragment.getViewModel();
            b0_2.e(a_2.v(model), null, 0, new SupportQuestionsLoader(model, null), 3);
        }
        return Unit.INSTANCE;
    }

}
