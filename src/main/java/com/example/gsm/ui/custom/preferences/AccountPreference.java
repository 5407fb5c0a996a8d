/*
 * Renders a settings row that shows an account's avatar, name and email, with change-password and
 * logout actions. Callers set the public fields (avatarUrl, accountName, emailText, accountStyle
 * and the two click callbacks) before the row is bound. onBindViewHolder reads those fields at
 * bind time, so later changes appear only after the row is bound again. Binding builds an
 * AccountPreferenceBinding from the row's child views and styles it through
 * ThemeManager.applyAccountStyle according to the style id. It then wires the two clickable texts
 * to the callbacks and loads the avatar with Glide.
 */
package com.example.gsm.ui.custom.preferences;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.example.gsm3.R;

import common.ChangePasswordClickListener;
import common.LogoutClickListener;

import com.example.gsm3.databinding.AccountPreferenceBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.ThemeManager;

public final class AccountPreference extends Preference {
    /**
     * Rebuilt on every bind from the current row view, and null until the first bind.
     */
    public AccountPreferenceBinding binding;
    public String avatarUrl;
    /**
     * Optional; when null, bind leaves the layout's own colours and background untouched.
     */
    public ThemeManager accountStyle;
    public String accountName;
    public String emailText;
    /**
     * Both callbacks default to no-ops returning Unit, so a row bound before they are assigned
     * still gets listeners that do nothing.
     */
    public Function1<? super View, Unit> onChangePasswordClick = view -> Unit.INSTANCE;
    public Function1<? super View, Unit> onLogoutClick = view -> Unit.INSTANCE;

    public AccountPreference(Context context) {
        this(context, null, 0, 0);
    }

    public AccountPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public AccountPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor delegates here with zero for the missing style arguments; the row
     * uses layout_account with no space reserved for an icon.
     */
    public AccountPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayoutResource(R.layout.layout_account);
        setIconSpaceReserved(false);
        setLayoutResource(R.layout.layout_account);
        setIconSpaceReserved(false);
    }

    @Override
    public final void onBindViewHolder(@NonNull PreferenceViewHolder holder) {
        // The superclass bind runs first so the standard preference setup is in place before the
        // account views are read.
        super.onBindViewHolder(holder);
        View viewItemView = holder.itemView;
        // i always holds the id currently being looked up, so when a lookup returns null the
        // nested checks fall through with i naming the missing view for the exception at the end.
        int i = R.id.bgAccount;
        View viewFindViewById = ViewBindings.findChildViewById(viewItemView, R.id.bgAccount);
        if (viewFindViewById != null) {
            i = R.id.ivAvatar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewItemView, R.id.ivAvatar);
            if (imageView != null) {
                i = R.id.tvAccount;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewItemView, R.id.tvAccount);
                if (textView != null) {
                    i = R.id.tvChangePassword;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewItemView, R.id.tvChangePassword);
                    if (textView2 != null) {
                        i = R.id.tvEmail;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewItemView, R.id.tvEmail);
                        if (textView3 != null) {
                            i = R.id.tvLogout;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(viewItemView, R.id.tvLogout);
                            if (textView4 != null) {
                                i = R.id.tvName;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(viewItemView, R.id.tvName);
                                if (textView5 != null) {
                                    // Reaching here means all seven child views exist; the root is
                                    // cast to ConstraintLayout, so the layout's root view must be
                                    // one.
                                    AccountPreferenceBinding accountBinding = new AccountPreferenceBinding(
                                            (ConstraintLayout) viewItemView, viewFindViewById, imageView, textView,
                                            textView2, textView3, textView4, textView5);
                                    this.binding = accountBinding;
                                    ThemeManager themeManager = this.accountStyle;
                                    if (themeManager != null) {
                                        // Text color, card background and optional accent color per style
                                        switch (themeManager.styleId) {
                                            case 1:
                                                ThemeManager.applyAccountStyle(accountBinding, R.color.white,
                                                        R.drawable.bg_account, null);
                                                break;
                                            case 2:
                                                ThemeManager.applyAccountStyle(accountBinding, R.color.color_text,
                                                        R.drawable.bg_account_light, null);
                                                break;
                                            case 3:
                                                // Styles 3, 4 and 6 are the only ones that pass an
                                                // accent colour; the others pass null.
                                                ThemeManager.applyAccountStyle(accountBinding, R.color.white,
                                                        R.drawable.bg_account, R.color.east_light);
                                                break;
                                            case 4:
                                                ThemeManager.applyAccountStyle(accountBinding, R.color.black,
                                                        R.drawable.bg_account, R.color.pink);
                                                break;
                                            case 5:
                                                ThemeManager.applyAccountStyle(accountBinding, R.color.white,
                                                        R.drawable.bg_fantasy_gradient_rounded, null);
                                                break;
                                            case 6:
                                                ThemeManager.applyAccountStyle(accountBinding, R.color.black,
                                                        R.drawable.bg_account, R.color.pink_dark);
                                                break;
                                            // Ids outside 1 to 6 apply no style, leaving the
                                            // layout defaults in place.
                                            default:
                                                break;
                                        }
                                    }
                                    // Each bind creates fresh listeners that wrap the callback
                                    // values current at this moment, so reassigning
                                    // onChangePasswordClick or onLogoutClick takes effect only on
                                    // the next bind.
                                    this.binding.tvChangePassword.setOnClickListener(
                                            new ChangePasswordClickListener(this.onChangePasswordClick));
                                    this.binding.tvLogout.setOnClickListener(
                                            new LogoutClickListener(this.onLogoutClick));
                                    this.binding.tvName.setText(this.accountName);
                                    this.binding.tvEmail.setText(this.emailText);
                                    // The Glide request is scoped to the avatar view itself and
                                    // loads avatarUrl straight into that same view.
                                    RequestManager requestManagerWith = Glide.with(this.binding.ivAvatar);
                                    String str = this.avatarUrl;
                                    RequestBuilder<Drawable> requestBuilder = requestManagerWith.load(str);
                                    requestBuilder.into(this.binding.ivAvatar);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvEmail is absent, i is R.id.tvEmail and getResourceName yields a
        // package:id/tvEmail style name, so the message names the first missing view in lookup
        // order.
        String strResourceName = viewItemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }
}
