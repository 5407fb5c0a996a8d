/*
 * Binds the exceptions dialog layout: a title, a RecyclerView listing entries and a button for
 * manual entry, under a ConstraintLayout root. bind looks up all three children, selects the first
 * missing one and throws naming it. Otherwise it returns the binding.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gsm3.R;
import com.google.android.material.button.MaterialButton;

/** Binding of R.layout.dialog_exceptions. */
public final class ExceptionsDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnEnterManually;
    public final RecyclerView rvExceptions;
    public final TextView tvTitle;

    public ExceptionsDialogBinding(ConstraintLayout root, MaterialButton btnEnterManually, RecyclerView rvExceptions, TextView tvTitle) {
        this.root = root;
        this.btnEnterManually = btnEnterManually;
        this.rvExceptions = rvExceptions;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ExceptionsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag is passed to the inflater, and bind then works on the view the inflater
        // returns.
        return bind(inflater.inflate(R.layout.dialog_exceptions, parent, attachToParent));
    }

    public static ExceptionsDialogBinding bind(View view) {
        MaterialButton btnEnterManually = ViewBindings.findChildViewById(view, R.id.btnEnterManually);
        RecyclerView rvExceptions = ViewBindings.findChildViewById(view, R.id.rvExceptions);
        TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
        // Nested conditions pick the first missing view in the order btnEnterManually,
        // rvExceptions, tvTitle. 0 means none is missing, which works because 0 is never a valid
        // resource ID. With only tvTitle absent, missing becomes R.id.tvTitle.
        int missing = btnEnterManually == null ? R.id.btnEnterManually : rvExceptions == null ? R.id.rvExceptions : tvTitle == null ? R.id.tvTitle : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missing));
        }
        return new ExceptionsDialogBinding((ConstraintLayout) view, btnEnterManually, rvExceptions, tvTitle);
    }
}
