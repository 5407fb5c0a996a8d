/*
 * Shows a settings row with a colour swatch widget whose background tint callers can change at any
 * time. setTintColor stores the colour and tints the swatch if the row is already bound.
 * onBindViewHolder re-applies the stored colour, so a colour set before binding is not lost. Theme
 * styling is forwarded to a StyleDelegate.
 */
package com.example.gsm.ui.custom.preferences;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.example.gsm3.R;

import common.StyleAware;
import common.StyleDelegate;

import app.util.ThemeManager;

public final class ColorPreference extends Preference implements StyleAware {
    /**
     * Swatch view from the most recent bind; null before the first bind or when the widget layout
     * has no R.id.color view.
     */
    public View colorView;
    public final StyleDelegate styleDelegate;
    public int tintColor;

    public ColorPreference(Context context) {
        this(context, null, 0, 0);
    }

    public ColorPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public ColorPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ColorPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.styleDelegate = new StyleDelegate(context);
        setWidgetLayoutResource(R.layout.layout_color_picker);
        setIconSpaceReserved(false);
        // As an ARGB int this is 0xFF000000, opaque black, used until setTintColor is called.
        this.tintColor = -16777216;
    }

    public final void setTintColor(int color) {
        this.tintColor = color;
        View view = this.colorView;
        if (view != null) {
            view.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }

    @Override
    public final void applyStyle(ThemeManager themeManager) {
        this.styleDelegate.applyStyle(themeManager);
    }

    @Override
    public final void onBindViewHolder(@NonNull PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        this.styleDelegate.bindHolder(holder);
        View viewFindViewById = holder.itemView.findViewById(R.id.color);
        this.colorView = viewFindViewById;
        if (viewFindViewById != null) {
            viewFindViewById.setBackgroundTintList(ColorStateList.valueOf(this.tintColor));
        }
    }
}
