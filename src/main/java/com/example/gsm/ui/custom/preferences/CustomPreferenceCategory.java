/*
 * A non-persisted preference category header whose background follows the current style.
 * applyStyle forwards the theme to the StyleDelegate and records a background resource, which may
 * be a colour or a drawable. Each bind applies that resource to the row, so a style change shows
 * only after the header is bound again.
 */
package com.example.gsm.ui.custom.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import com.example.gsm3.R;

import common.StyleAware;
import common.StyleDelegate;

import app.util.ThemeManager;

public final class CustomPreferenceCategory extends PreferenceCategory implements StyleAware {
    public final StyleDelegate styleDelegate;
    /**
     * Used only until applyStyle runs; after that the default branch gives pink_dark, not this
     * value.
     */
    public int backgroundRes = R.color.dark_red;

    public CustomPreferenceCategory(Context context) {
        this(context, null, 0, 0);
    }

    public CustomPreferenceCategory(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public CustomPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.styleDelegate = new StyleDelegate(context);
        // Turned off so the header never reads or writes a stored value of its own.
        setPersistent(false);
    }

    @Override
    public final void applyStyle(ThemeManager themeManager) {
        // The title takes the style's text colour; style 6 and unknown ids fall to the default
        // pink_dark background.
        this.styleDelegate.applyStyle(themeManager);
        switch (themeManager.styleId) {
            case 1:
                this.backgroundRes = R.color.dark_red;
                break;
            case 2:
                this.backgroundRes = R.drawable.bg_preference_category_light;
                break;
            case 3:
                this.backgroundRes = R.color.east_light;
                break;
            case 4:
                this.backgroundRes = R.color.pink;
                break;
            case 5:
                this.backgroundRes = R.drawable.bg_fantasy_gradient;
                break;
            default:
                this.backgroundRes = R.color.pink_dark;
                break;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        this.styleDelegate.bindHolder(holder);
        // setBackgroundResource accepts both colour and drawable ids, which is why backgroundRes
        // can hold either R.color or R.drawable entries.
        holder.itemView.setBackgroundResource(this.backgroundRes);
    }
}
