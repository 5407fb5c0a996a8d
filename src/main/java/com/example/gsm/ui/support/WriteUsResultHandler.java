/*
 * Acts as a two-argument callback bound to one SupportFragment. It takes a request key and a
 * result bundle and, for the key "WriteUsFragment", launches a new question load on that
 * fragment's view model.
 */
package com.example.gsm.ui.support;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import e5.a_2;

import kotlin.Unit;

import app.ui.observers.SupportQuestionsLoader;

import kotlin.jvm.functions.Function2;

/** Reloads the questions when the write-us screen delivers its result. */
public final class WriteUsResultHandler extends FunctionReferenceImpl implements Function2 {

    public WriteUsResultHandler(Object receiver) {
        // Records arity 2, the fragment as bound receiver, and SupportFragment.onFragmentResult
        // with its signature as the function this reference stands for.
        super(2, receiver, SupportFragment.class, "onFragmentResult", "onFragmentResult(Ljava/lang/String;Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String requestKey = (String) p1;
        Bundle result = (Bundle) p2;
        // Both arguments must be non-null. A null key or bundle throws before any work is done.
        Intrinsics.checkNotNullParameter(requestKey, "p0");
        Intrinsics.checkNotNullParameter(result, "p1");
        SupportFragment fragment = (SupportFragment) this.receiver;
        // Any other key is ignored, and the bundle's contents are never read.
        if (Intrinsics.areEqual(requestKey, "WriteUsFragment")) {
            SupportViewModel model = fragment.getViewModel();
            // The fragment's view model is fetched, or created on first use, at this point and
            // handed to a new loader.
            new SupportQuestionsLoader(model).launch();
        }
        return Unit.INSTANCE;
    }

}
