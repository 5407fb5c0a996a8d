/*
 * Wraps the activity_main layout so callers get its root LinearLayout and toolbar as typed fields
 * instead of repeated lookups. Callers either inflate the layout here or pass an already inflated
 * tree to bind. Both paths end in bind, which fails at once if the toolbar is absent.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gsm3.R;

/** Binding for layout/activity_main. */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final Toolbar toolbar;

    public ActivityMainBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override @NonNull public LinearLayout getRoot() {
        return root;
    }

    @NonNull public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind sees the layout's own root. When attachToParent is
        // true, the root is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static ActivityMainBinding bind(@NonNull View rootView) {
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
        }
        // The root is cast to LinearLayout, so a layout whose top view is another type fails here
        // with ClassCastException.
        return new ActivityMainBinding((LinearLayout) rootView, toolbar);
    }
}
