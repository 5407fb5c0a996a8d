/*
 * Binds the call history layout, exposing the RecyclerView that lists calls under a
 * ConstraintLayout root. inflate passes its attach flag straight to the inflater and binds the
 * returned view. bind throws, naming the ID, when rvCalls is absent.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gsm3.R;

/** Binding of R.layout.fragment_call_history. */
public final class FragmentCallHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rvCalls;

    public FragmentCallHistoryBinding(ConstraintLayout rootView, RecyclerView rvCalls) {
        this.rootView = rootView;
        this.rvCalls = rvCalls;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCallHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_call_history, parent, attachToParent));
    }

    public static FragmentCallHistoryBinding bind(View view) {
        RecyclerView rvCalls = ViewBindings.findChildViewById(view, R.id.rvCalls);
        if (rvCalls == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rvCalls));
        }
        // The view handed to bind is cast to ConstraintLayout, so it must be this layout's root.
        // Any other view type fails with ClassCastException.
        return new FragmentCallHistoryBinding((ConstraintLayout) view, rvCalls);
    }
}
