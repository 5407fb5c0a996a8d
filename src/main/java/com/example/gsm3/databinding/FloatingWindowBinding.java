/*
 * Gives the floating window layout's controls as typed fields, with the embedded call-info card
 * exposed as a nested CallInfoBinding rather than a raw view. bind looks up each child in a fixed
 * order and stops at the first absent one, throwing with its resource name. The card under call1
 * is bound at its place in that order. Its own children are therefore checked by CallInfoBinding
 * before btnPrev and btnNext are searched, and a gap inside the card is reported by that class
 * instead.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gsm3.R;

/** Binding for layout/floating_window. */
public final class FloatingWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View handler;
    @NonNull
    public final Button btnAddException;
    @NonNull
    public final Button btnResize;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final CallInfoBinding call1;
    @NonNull
    public final Button btnPrev;
    @NonNull
    public final Button btnNext;

    /**
     * Private, so bindings are built only by bind after every view was found.
     */
    private FloatingWindowBinding(LinearLayout rootView, View handler, Button btnAddException,
                                  Button btnResize, Button btnClose, LinearLayout linearLayout,
                                  CallInfoBinding call1, Button btnPrev, Button btnNext) {
        this.rootView = rootView;
        this.handler = handler;
        this.btnAddException = btnAddException;
        this.btnResize = btnResize;
        this.btnClose = btnClose;
        this.linearLayout = linearLayout;
        this.call1 = call1;
        this.btnPrev = btnPrev;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatingWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the layout's own root. For attachToParent true, the
        // root is added here and parent must be non-null.
        View root = inflater.inflate(R.layout.floating_window, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FloatingWindowBinding bind(@NonNull View rootView) {
        // id tracks the ID currently being looked up, so a break out of the labelled block reports
        // exactly the view that was absent.
        int id = R.id.handler;
        missingId:
        {
            View handler = ViewBindings.findChildViewById(rootView, id);
            if (handler == null) break missingId;
            id = R.id.btnAddException;
            Button btnAddException = ViewBindings.findChildViewById(rootView, id);
            if (btnAddException == null) break missingId;
            id = R.id.btnResize;
            Button btnResize = ViewBindings.findChildViewById(rootView, id);
            if (btnResize == null) break missingId;
            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) break missingId;
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) break missingId;
            id = R.id.call1;
            View call1 = ViewBindings.findChildViewById(rootView, id);
            if (call1 == null) break missingId;
            // A card missing, say, its region view throws from this call with region in the
            // message, even though btnPrev and btnNext were never searched.
            CallInfoBinding call1Binding = CallInfoBinding.bind(call1);
            id = R.id.btnPrev;
            Button btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) break missingId;
            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) break missingId;
            return new FloatingWindowBinding((LinearLayout) rootView, handler, btnAddException,
                    btnResize, btnClose, linearLayout, call1Binding, btnPrev, btnNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
