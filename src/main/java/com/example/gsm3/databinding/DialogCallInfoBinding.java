/*
 * Binds the call-details dialog layout, whose FrameLayout root contains the call-info card
 * included under the ID callInfo. bind finds that included view and hands it to
 * CallInfoBinding.bind. The card's own children are checked there, and a missing one is reported
 * by that class.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gsm3.R;

/** Binding of R.layout.dialog_call_info (the included call_info card as callInfo). */
public final class DialogCallInfoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CallInfoBinding callInfo;

    public DialogCallInfoBinding(FrameLayout rootView, CallInfoBinding callInfo) {
        this.rootView = rootView;
        this.callInfo = callInfo;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogCallInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes attachToParent to the inflater itself rather than adding the view afterwards,
        // then binds the view the inflater returns.
        return bind(inflater.inflate(R.layout.dialog_call_info, parent, attachToParent));
    }

    public static DialogCallInfoBinding bind(View view) {
        View callInfo = ViewBindings.findChildViewById(view, R.id.callInfo);
        if (callInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.callInfo));
        }
        return new DialogCallInfoBinding((FrameLayout) view, CallInfoBinding.bind(callInfo));
    }
}
