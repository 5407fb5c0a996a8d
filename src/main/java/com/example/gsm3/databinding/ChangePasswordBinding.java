/*
 * Gives the change-password form its views as typed fields: old, new and confirmation text inputs
 * with their TextInputLayout wrappers, the submit button and a progress bar. Only the
 * three-argument inflate exists, and it finishes through bind. bind fetches the children by
 * looping over an ID array and then builds the binding from positional casts, so the array and the
 * constructor call must stay in step.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gsm3.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for layout/fragment_change_password (the change-password form). */
public final class ChangePasswordBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final MaterialButton btnChangePassword;
    @NonNull public final TextInputEditText etConfirmPassword;
    @NonNull public final TextInputEditText etNewPassword;
    @NonNull public final TextInputEditText etOldPassword;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextInputLayout tlConfirmPassword;
    @NonNull public final TextInputLayout tlNewPassword;
    @NonNull public final TextInputLayout tlOldPassword;

    public ChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnChangePassword,
            @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etNewPassword,
            @NonNull TextInputEditText etOldPassword, @NonNull ProgressBar progressBar,
            @NonNull TextInputLayout tlConfirmPassword, @NonNull TextInputLayout tlNewPassword,
            @NonNull TextInputLayout tlOldPassword) {
        this.rootView = rootView;
        this.btnChangePassword = btnChangePassword;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.progressBar = progressBar;
        this.tlConfirmPassword = tlConfirmPassword;
        this.tlNewPassword = tlNewPassword;
        this.tlOldPassword = tlOldPassword;
    }

    @Override @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation so bind gets the form's own root. When attachToParent is
        // true, the root is then added by hand, and parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static ChangePasswordBinding bind(@NonNull View rootView) {
        // Array order is the contract with the constructor call below: index 0 is the button, 1 to
        // 3 the edit texts, 4 the progress bar and 5 to 7 the layouts. Inserting an ID without
        // shifting the casts would hand a view to the wrong field or fail with ClassCastException.
        int[] ids = {R.id.btnChangePassword, R.id.etConfirmPassword, R.id.etNewPassword, R.id.etOldPassword,
                R.id.progressBar, R.id.tlConfirmPassword, R.id.tlNewPassword, R.id.tlOldPassword};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first missing ID in array order. If etNewPassword and
            // tlOldPassword are both absent, the message names etNewPassword only.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new ChangePasswordBinding((ConstraintLayout) rootView, (MaterialButton) views[0], (TextInputEditText) views[1],
                (TextInputEditText) views[2], (TextInputEditText) views[3], (ProgressBar) views[4],
                (TextInputLayout) views[5], (TextInputLayout) views[6], (TextInputLayout) views[7]);
    }
}
