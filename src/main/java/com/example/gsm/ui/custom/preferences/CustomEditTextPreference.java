/*
 * A plain preference row, with no editing behaviour of its own, whose only addition is theming
 * through a StyleDelegate: applyStyle forwards the ThemeManager to the delegate, and each bind
 * hands the view holder to it after the standard bind.
 */
package com.example.gsm.ui.custom.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import common.StyleAware;
import common.StyleDelegate;

import app.util.ThemeManager;

public final class CustomEditTextPreference extends Preference implements StyleAware {
    public final StyleDelegate styleDelegate;

    public CustomEditTextPreference(Context context) {
        this(context, null, 0, 0);
    }

    public CustomEditTextPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public CustomEditTextPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomEditTextPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.styleDelegate = new StyleDelegate(context);
    }

    @Override
    public final void applyStyle(ThemeManager themeManager) {
        this.styleDelegate.applyStyle(themeManager);
    }

    @Override
    public final void onBindViewHolder(@NonNull PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Runs after super so the delegate works on a holder the base class has already filled.
        this.styleDelegate.bindHolder(holder);
    }
}
