/*
 * Binds the phone-number dialog layout: bind looks up the OK button, the text field, its
 * TextInputLayout wrapper and the title, then either returns them together or throws naming one
 * that is missing. Unlike the row bindings, all four lookups run before any check, and the first
 * missing ID is then chosen in a fixed order. The root must be a ConstraintLayout, since bind
 * casts it.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gsm3.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of R.layout.dialog_phone_number. */
public final class PhoneNumberDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnOk;
    public final TextInputEditText etPhoneNumber;
    public final TextInputLayout tlPhoneNumber;
    public final TextView tvTitle;

    public PhoneNumberDialogBinding(ConstraintLayout root, MaterialButton btnOk, TextInputEditText etPhoneNumber, TextInputLayout tlPhoneNumber, TextView tvTitle) {
        this.root = root;
        this.btnOk = btnOk;
        this.etPhoneNumber = etPhoneNumber;
        this.tlPhoneNumber = tlPhoneNumber;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PhoneNumberDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.dialog_phone_number, parent, attachToParent));
    }

    public static PhoneNumberDialogBinding bind(View view) {
        MaterialButton btnOk = ViewBindings.findChildViewById(view, R.id.btnOk);
        TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(view, R.id.etPhoneNumber);
        TextInputLayout tlPhoneNumber = ViewBindings.findChildViewById(view, R.id.tlPhoneNumber);
        TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
        // Picks the first missing view in the order btnOk, etPhoneNumber, tlPhoneNumber, tvTitle;
        // with etPhoneNumber and tvTitle both absent, missing is R.id.etPhoneNumber. The value 0
        // means all four were found, which works because Android never assigns 0 as a resource ID.
        int missing = btnOk == null ? R.id.btnOk : etPhoneNumber == null ? R.id.etPhoneNumber
            : tlPhoneNumber == null ? R.id.tlPhoneNumber : tvTitle == null ? R.id.tvTitle : 0;
        if (missing != 0) {
            // getResourceName turns the ID into its package:type/name form, so the message shows
            // the view's name rather than a bare number.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missing));
        }
        return new PhoneNumberDialogBinding((ConstraintLayout) view, btnOk, etPhoneNumber, tlPhoneNumber, tvTitle);
    }
}
