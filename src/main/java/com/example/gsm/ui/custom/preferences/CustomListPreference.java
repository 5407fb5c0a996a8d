/*
 * A preference row, themed through a StyleDelegate, that requires two array resources in its XML
 * attributes and keeps their ids in entriesRes and entryValuesRes. Construction fails if either
 * attribute is missing.
 */
package com.example.gsm.ui.custom.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import common.StyleAware;
import common.StyleDelegate;

import resources.Attrs;

import app.util.ThemeManager;

public final class CustomListPreference extends Preference implements StyleAware {
    public final StyleDelegate styleDelegate;
    public int entriesRes;
    public int entryValuesRes;

    public CustomListPreference(Context context) {
        this(context, null, 0, 0);
    }

    public CustomListPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public CustomListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.styleDelegate = new StyleDelegate(context);
        // -1 marks an id not yet read; a constructor that completes always replaces both, because
        // a missing attribute throws before either can stay at -1.
        this.entriesRes = -1;
        this.entryValuesRes = -1;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(
                attrs, Attrs.CustomListPreference, defStyleAttr, defStyleRes);
        try {
            // Indexes 0 and 1 are positions in Attrs.CustomListPreference; both must be set, so a
            // declaration lacking either attribute makes the constructor throw
            // IllegalArgumentException.
            if (!typedArrayObtainStyledAttributes.hasValue(0)) {
                throw new IllegalArgumentException("Attribute not defined in set.");
            }
            this.entriesRes = typedArrayObtainStyledAttributes.getResourceId(0, 0);
            if (!typedArrayObtainStyledAttributes.hasValue(1)) {
                throw new IllegalArgumentException("Attribute not defined in set.");
            }
            this.entryValuesRes = typedArrayObtainStyledAttributes.getResourceId(1, 0);
        } finally {
            // Recycling in finally returns the TypedArray even when a missing attribute throws.
            typedArrayObtainStyledAttributes.recycle();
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
    }
}
