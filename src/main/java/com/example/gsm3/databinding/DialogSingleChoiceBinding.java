/*
 * Wraps the single-choice dialog layout: a title, a RadioGroup holding the options and an OK
 * button, under a ConstraintLayout root. inflate builds the tree unattached and passes it to bind.
 * bind resolves all three views before deciding whether the binding can be built.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gsm3.R;
import com.google.android.material.button.MaterialButton;

/** Binding for layout/dialog_single_choice. */
public final class DialogSingleChoiceBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final MaterialButton btnOk;
    @NonNull public final RadioGroup radioGroup;
    @NonNull public final TextView tvTitle;

    public DialogSingleChoiceBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnOk,
            @NonNull RadioGroup radioGroup, @NonNull TextView tvTitle) {
        this.root = root;
        this.btnOk = btnOk;
        this.radioGroup = radioGroup;
        this.tvTitle = tvTitle;
    }

    @Override @NonNull public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull public static DialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so bind receives this layout's root. When the flag is
        // true, the root is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.dialog_single_choice, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static DialogSingleChoiceBinding bind(@NonNull View rootView) {
        int id;
        MaterialButton btnOk = ViewBindings.findChildViewById(rootView, R.id.btnOk);
        RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        // All three lookups run first, then this chain checks them in the fixed order btnOk,
        // radioGroup, tvTitle. With both btnOk and tvTitle absent, the message names btnOk. id is
        // assigned on every path that reaches the throw, because the final branch returns.
        if (btnOk == null) id = R.id.btnOk;
        else if (radioGroup == null) id = R.id.radioGroup;
        else if (tvTitle == null) id = R.id.tvTitle;
        else return new DialogSingleChoiceBinding((ConstraintLayout) rootView, btnOk, radioGroup, tvTitle);
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
