/*
 * Binds the text-input dialog layout, giving its title, EditText and OK button as typed fields
 * next to the ConstraintLayout root. inflate creates the tree unattached and finishes in bind.
 * bind looks up all three children and only then builds the binding or throws for the first one
 * missing.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gsm3.R;
import com.google.android.material.button.MaterialButton;

/** Binding for layout/dialog_edit_text. */
public final class EditTextDialogBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final MaterialButton btnOk;
    @NonNull public final EditText editText;
    @NonNull public final TextView tvTitle;

    public EditTextDialogBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnOk,
            @NonNull EditText editText, @NonNull TextView tvTitle) {
        this.root = root;
        this.btnOk = btnOk;
        this.editText = editText;
        this.tvTitle = tvTitle;
    }

    @Override @NonNull public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so a true value needs a non-null
        // parent. The inflater itself never attaches, which keeps the returned root this layout's
        // own.
        View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static EditTextDialogBinding bind(@NonNull View rootView) {
        int id;
        MaterialButton btnOk = ViewBindings.findChildViewById(rootView, R.id.btnOk);
        EditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        // Checks run in the order btnOk, editText, tvTitle after every lookup has happened. If
        // only editText is absent, id becomes R.id.editText and the message names it.
        if (btnOk == null) id = R.id.btnOk;
        else if (editText == null) id = R.id.editText;
        else if (tvTitle == null) id = R.id.tvTitle;
        else return new EditTextDialogBinding((ConstraintLayout) rootView, btnOk, editText, tvTitle);
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
