package com.example.gsm.ui.support;

import a9.f_2;
import a9.k_2;

import androidx.lifecycle.v_2;

import q8.a_2;

import z8.l_2;

/**
 * Adapts a function so it can be registered as an observer. Each value received is passed straight
 * to that function.
 */
public final class FunctionObserver implements v_2, f_2 {
    public final l_2 function;

    public FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final a_2<?> a() {
        return this.function;
    }

    @Override
    public final void b(Object value) {
        this.function.invoke(value);
    }

    /**
     * Two wrappers are equal when they wrap equal functions. hashCode uses the same function, so
     * the two stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        boolean equals = false;
        if (other instanceof v_2 && other instanceof f_2) {
            a_2 other2 = ((f_2) other).a();
            equals = k_2.a(this.function, other2);
        }

        return equals;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
