/*
 * Adapts a ChangePasswordLoadingHandler into a LiveData Observer, so each new loading value is
 * passed straight to the handler's invoke.
 */
package com.example.gsm.ui.change_password;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

import changepassword.ChangePasswordLoadingHandler;

import kotlin.jvm.functions.Function1;

public final class ChangePasswordFragment$LoadingObserver
        implements Observer, FunctionAdapter {

    public final Function1 loadingHandler;

    public ChangePasswordFragment$LoadingObserver(
            ChangePasswordLoadingHandler loadingHandler) {
        this.loadingHandler = loadingHandler;
    }

    @Override
    public final void onChanged(Object value) {
        this.loadingHandler.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.loadingHandler;
    }

    /**
     * Two adapters count as equal when the other object is both an Observer and a FunctionAdapter
     * whose delegate equals this handler. hashCode uses the same handler, which keeps equals and
     * hashCode consistent.
     */
    @Override
    public final boolean equals(Object object) {
        boolean equal = false;
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            Function delegate = ((FunctionAdapter) object).getFunctionDelegate();
            equal = Intrinsics.areEqual(this.loadingHandler, delegate);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.loadingHandler.hashCode();
    }
}
