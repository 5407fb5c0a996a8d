/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each new value is passed straight
 * to the function.
 */
package com.example.gsm.ui.call_details;

import a9.k_2;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class CallInformationDialog$ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public CallInformationDialog$ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object o) {
        // Two wrappers are equal when they wrap equal functions. This makes observer lookups by
        // equality match on the function, not on the wrapper instance.
        if (!(o instanceof Observer) || !(o instanceof FunctionAdapter)) {
            return false;
        }
        FunctionAdapter adapter = (FunctionAdapter) o;
        return k_2.a(this.function, adapter.getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Uses the function's hash so that wrappers that are equal also hash alike.
        return this.function.hashCode();
    }
}
