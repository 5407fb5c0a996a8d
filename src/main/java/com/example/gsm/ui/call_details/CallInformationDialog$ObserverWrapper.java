package com.example.gsm.ui.call_details;

import a9.f_2;
import a9.k_2;

import androidx.lifecycle.Observer;

import q8.a_2;

import z8.l_2;

/**
 * Adapts a function to Observer. Equality and hash follow the wrapped function, so two wrappers
 * around the same function count as one observer.
 */
public final class CallInformationDialog$ObserverWrapper implements Observer, f_2 {
    public final l_2 function;

    public CallInformationDialog$ObserverWrapper(l_2 function) {
        this.function = function;
    }

    @Override // a9.f_2
    public final a_2<?> a() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Observer) || !(o instanceof f_2)) {
            return false;
        }
        f_2 adapter = (f_2) o;
        return k_2.a(this.function, adapter.a());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
