/*
 * Holds typed references to the account row's views so callers avoid repeated lookups. inflate and
 * bind both end in bind, which looks up all seven child views. It fails with the first missing id,
 * and otherwise builds the binding.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gsm3.R;

/**
 * Binding for layout/layout_account (the account preference row). nameText, emailText and
 * avatarImage are tvName, tvEmail and ivAvatar under the names the settings screen uses.
 */
public final class AccountPreferenceBinding implements ViewBinding {
    /**
     * The root of the inflated layout, cast from the bound view; getRoot() returns it.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final View bgAccount;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final TextView tvAccount;
    @NonNull public final TextView tvChangePassword;
    @NonNull public final TextView tvEmail;
    @NonNull public final TextView tvLogout;
    @NonNull public final TextView tvName;
    /**
     * Set in the constructor from the same arguments, so no separate lookup can make them disagree
     * with their counterparts.
     */
    @NonNull public final TextView nameText;
    @NonNull public final TextView emailText;
    @NonNull public final ImageView avatarImage;

    public AccountPreferenceBinding(@NonNull ConstraintLayout root, @NonNull View bgAccount, @NonNull ImageView ivAvatar,
            @NonNull TextView tvAccount, @NonNull TextView tvChangePassword, @NonNull TextView tvEmail,
            @NonNull TextView tvLogout, @NonNull TextView tvName) {
        this.root = root;
        this.bgAccount = bgAccount;
        this.ivAvatar = ivAvatar;
        this.tvAccount = tvAccount;
        this.tvChangePassword = tvChangePassword;
        this.tvEmail = tvEmail;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
        this.nameText = tvName;
        this.emailText = tvEmail;
        this.avatarImage = ivAvatar;
    }

    @Override @NonNull public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull public static AccountPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent's layout params still apply; it is attached by
        // addView only when asked.
        View root = inflater.inflate(R.layout.layout_account, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * findChildViewById searches rootView's descendants, not rootView itself.
     */
    @NonNull public static AccountPreferenceBinding bind(@NonNull View rootView) {
        // id is reassigned below before it is used; this first value only initializes it.
        int id = R.id.bgAccount;
        View bgAccount = ViewBindings.findChildViewById(rootView, id);
        ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
        TextView tvAccount = ViewBindings.findChildViewById(rootView, R.id.tvAccount);
        TextView tvChangePassword = ViewBindings.findChildViewById(rootView, R.id.tvChangePassword);
        TextView tvEmail = ViewBindings.findChildViewById(rootView, R.id.tvEmail);
        TextView tvLogout = ViewBindings.findChildViewById(rootView, R.id.tvLogout);
        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
        // Checks run in field order, so the first missing view is the one reported: with both
        // tvEmail and tvName absent, the error names tvEmail.
        if (bgAccount == null) id = R.id.bgAccount;
        else if (ivAvatar == null) id = R.id.ivAvatar;
        else if (tvAccount == null) id = R.id.tvAccount;
        else if (tvChangePassword == null) id = R.id.tvChangePassword;
        else if (tvEmail == null) id = R.id.tvEmail;
        else if (tvLogout == null) id = R.id.tvLogout;
        else if (tvName == null) id = R.id.tvName;
        else return new AccountPreferenceBinding((ConstraintLayout) rootView, bgAccount, ivAvatar, tvAccount,
                tvChangePassword, tvEmail, tvLogout, tvName);
        // getResourceName gives the full package:type/name form, e.g. com.example.gsm3:id/tvEmail.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
