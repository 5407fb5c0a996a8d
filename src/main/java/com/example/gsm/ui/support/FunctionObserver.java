/*
 * Adapts a Kotlin Function1 to an androidx Observer: every value given to onChanged is passed
 * straight to the wrapped function, and equality and hashing are both based on that function.
 */
package com.example.gsm.ui.support;

import a9.k_2;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another object that is both an Observer and a FunctionAdapter can match; its
        // delegate is compared with this wrapper's function through k_2.a, and anything else is
        // unequal.
        boolean equals = false;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function other2 = ((FunctionAdapter) other).getFunctionDelegate();
            equals = k_2.a(this.function, other2);
        }

        return equals;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
