/*
 * A checkbox settings row whose MaterialCheckBox button tint follows the current style. applyStyle
 * forwards the theme to the StyleDelegate and picks a colour resource. onBindViewHolder resolves
 * that resource and tints the box, so a style change shows only once the row is bound again.
 */
package com.example.gsm.ui.custom.preferences;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

import com.example.gsm3.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import common.StyleAware;
import common.StyleDelegate;

import app.util.ThemeManager;

public final class CustomCheckboxPreference extends CheckBoxPreference implements StyleAware {
    public MaterialCheckBox checkBox;
    public final StyleDelegate styleDelegate;
    /**
     * A colour resource id, not a colour value; it is resolved with ContextCompat.getColor at bind
     * time.
     */
    public int tintColorRes;

    public CustomCheckboxPreference(Context context) {
        this(context, null, 0, 0);
    }

    public CustomCheckboxPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public CustomCheckboxPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomCheckboxPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.styleDelegate = new StyleDelegate(context);
        this.tintColorRes = R.color.dark_red;
        setWidgetLayoutResource(R.layout.layout_checkbox);
        setIconSpaceReserved(false);
    }

    @Override
    public final void applyStyle(ThemeManager themeManager) {
        this.styleDelegate.applyStyle(themeManager);
        switch (themeManager.styleId) {
            case 1:
                this.tintColorRes = R.color.dark_red;
                break;
            case 2:
                this.tintColorRes = R.color.blue;
                break;
            case 3:
                this.tintColorRes = R.color.east_light;
                break;
            case 4:
            case 6:
                this.tintColorRes = R.color.pink;
                break;
            // Style 5 and any unknown id land here, while styles 4 and 6 share pink above.
            default:
                this.tintColorRes = R.color.fantasy_checkbox;
                break;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        this.styleDelegate.bindHolder(holder);
        View viewFindViewById = holder.itemView.findViewById(R.id.checkbox);
        // The widget layout must contain R.id.checkbox as a MaterialCheckBox; otherwise the cast
        // or the tint call below fails.
        MaterialCheckBox materialCheckBox = this.checkBox = (MaterialCheckBox) viewFindViewById;
        materialCheckBox.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), this.tintColorRes)));
        // Pushes the preference's checked state onto the box so the freshly bound view matches the
        // stored value.
        this.checkBox.setChecked(isChecked());
    }
}
