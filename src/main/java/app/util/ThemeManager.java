/*
 * Reads the stored theme number once at construction and derives colours and drawables from it
 * through switch tables. Instance methods use that number. The static helpers take colour or
 * drawable resources from the caller and only resolve and apply them, so they work without an
 * instance. Several methods are alias pairs that do the same thing under two names. A value
 * outside 1..6 falls to each switch's default branch.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.prefs.AppPreferences;
import com.example.gsm3.R;
import com.example.gsm3.databinding.PhoneNumberDialogBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import javax.inject.Inject;

/**
 * The UI theme (stored preference ui_theme, 1..6) and the colour helpers the screens use.
 * Unscoped: every screen
 * gets a fresh instance, so a theme change followed by recreate() shows.
 * 1 dark, 2 light, 3 east, 4 pink, 5 fantasy, 6 pink-dark.
 */
public final class ThemeManager {
    // The same stored theme under each name its callers read.
    public final int themeId;
    public final int themeMode;
    public final int theme;
    public final int currentTheme;
    public final int styleId;
    public final int themeType;

    @Inject
    public ThemeManager(AppPreferences preferences) {
        // Read once, so a later change to the preference is not seen by this instance.
        int value = preferences.getUiTheme();
        themeId = value;
        themeMode = value;
        theme = value;
        currentTheme = value;
        styleId = value;
        themeType = value;
    }

    public int getTheme() {
        return theme;
    }

    /**
     * Resolves through the binding root's context, so the colour follows that context's resources,
     * such as night-mode variants.
     */
    public static int resolveColor(ViewBinding binding, int colorRes) {
        return ContextCompat.getColor(binding.getRoot().getContext(), colorRes);
    }

    /** Kotlin callers reach this through an instance (Kotlin can't call a Java static that way). */
    public int resolveColor(ViewBinding binding, Integer colorRes) {
        // Unboxing throws NullPointerException when colorRes is null.
        return resolveColor(binding, colorRes.intValue());
    }

    /**
     * Identical to the static resolveColor.
     */
    public static int getColor(ViewBinding binding, int colorRes) {
        return resolveColor(binding, colorRes);
    }

    /**
     * Theme 6 and every value outside 1..6 get pink_dark.
     */
    private int accentColorRes() {
        switch (theme) {
            case 1: return R.color.dark_red;
            case 2: return R.color.blue;
            case 3: return R.color.east_light;
            case 4: return R.color.pink;
            case 5: return R.color.fantasy_checkbox;
            default: return R.color.pink_dark;
        }
    }

    /**
     * There is no case 4, so themes 4 and 6 and unknown values all share pink_light.
     */
    private int backgroundColorRes() {
        switch (theme) {
            case 1: return R.color.black;
            case 2: return R.color.white;
            case 3: return R.color.east_dark;
            case 5: return R.color.fantasy_bg;
            default: return R.color.pink_light;
        }
    }

    /** Drawable resource for dialog windows in the current theme. */
    public int getDialogBackground() {
        // Only theme 6 and unknown values reach bg_dialog_anime.
        switch (theme) {
            case 1: return R.drawable.bg_dark_theme;
            case 2: return R.drawable.bg_dialog_light;
            case 3: return R.drawable.bg_dialog_east;
            case 4: return R.drawable.bg_dialog_pink;
            case 5: return R.drawable.bg_dialog_fantasy;
            default: return R.drawable.bg_dialog_anime;
        }
    }

    /** A dialog window background from a drawable; variant 1 gets its own (mutated) copy. */
    public Drawable dialogBackground(Context context, int drawableRes, int variant) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // mutate gives the drawable its own state, so later changes to it do not affect other
        // users of the same resource. Any non-zero variant mutates, not only 1. A missing drawable
        // comes back as null.
        return drawable != null && variant != 0 ? drawable.mutate() : drawable;
    }

    /** Theme accent on the call-info card: progress bar and the block titles. */
    public void applyTo(ViewBinding callInfo) {
        View root = callInfo.getRoot();
        int accent = ContextCompat.getColor(root.getContext(), accentColorRes());
        View progress = root.findViewById(R.id.progressBar);
        // The instanceof checks turn absent or differently typed views into no-ops, so a layout
        // without a progress bar or without one of the titles still works.
        if (progress instanceof ProgressBar) {
            ((ProgressBar) progress).setIndeterminateTintList(ColorStateList.valueOf(accent));
        }
        for (int id : new int[]{R.id.namesTitle, R.id.tagsTitle, R.id.jobsTitle}) {
            View title = root.findViewById(id);
            if (title instanceof TextView) ((TextView) title).setTextColor(accent);
        }
    }

    public void styleCallInfo(ViewBinding callInfo) {
        applyTo(callInfo);
    }

    public void styleList(RecyclerView list) {
        // Sets only the list background; CallHistoryAdapter sets the text colour of the history
        // rows on each bind.
        list.setBackgroundColor(ContextCompat.getColor(list.getContext(), backgroundColorRes()));
    }

    public void applyRecyclerTheme(RecyclerView list) {
        styleList(list);
    }

    /**
     * Recurses through every ViewGroup and colours each TextView, which includes Buttons and
     * EditTexts since they extend TextView; other views are skipped.
     */
    private static void setTextColors(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setTextColors(group.getChildAt(i), color);
        }
    }

    /** Text colour of a dialog's title, field and button (edit-text dialog). */
    public void applyTheme(ViewBinding binding, int colorRes) {
        // Colours every TextView under the root, not only the title, field and button.
        setTextColors(binding.getRoot(), resolveColor(binding, colorRes));
    }

    /** Text colour of the single-choice dialog's title and button. */
    public void applyColor(ViewBinding binding, int colorRes) {
        applyTheme(binding, colorRes);
    }

    /** Phone-number dialog: text colour of its title, field and button, and the field's outline and label. */
    public void applyPhoneNumberTheme(ViewBinding binding, int textColorRes) {
        applyTheme(binding, textColorRes);
        // The cast throws ClassCastException for any other binding, so only the phone-number
        // dialog's binding may be passed.
        PhoneNumberDialogBinding dialog = (PhoneNumberDialogBinding) binding;
        styleTextField(dialog.tlPhoneNumber, dialog.etPhoneNumber, resolveColor(binding, textColorRes));
    }

    /** Exceptions dialog: title and rows' text colour, "enter manually" button tinted or with a drawable. */
    public void applyExceptionsTheme(ViewBinding binding, int textColorRes, Integer bgColorRes, Integer bgDrawableRes) {
        View root = binding.getRoot();
        int textColor = resolveColor(binding, textColorRes);
        View title = root.findViewById(R.id.tvTitle);
        if (title instanceof TextView) ((TextView) title).setTextColor(textColor);
        ((RecyclerView) root.findViewById(R.id.rvExceptions)).addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override public void onChildViewAttachedToWindow(View row) { setTextColors(row, textColor); }
            @Override public void onChildViewDetachedFromWindow(View row) { }
        });
        View button = root.findViewById(R.id.btnEnterManually);
        // A given drawable takes priority over the tint colour; see styleButton.
        if (button instanceof MaterialButton) styleButton((MaterialButton) button, bgDrawableRes, bgColorRes);
    }

    /** Write-us screen: root background, send button, description text. */
    public static void applyTheme(ViewBinding binding, int bgColorRes, Integer accentColorRes, Integer bgDrawableRes, int textColorRes) {
        View root = binding.getRoot();
        // setBackgroundResource takes a drawable resource, and a colour resource also works
        // because Android inflates it as a ColorDrawable.
        root.setBackgroundResource(bgColorRes);
        View button = root.findViewById(R.id.btnSend);
        // The accent tints the button only when bgDrawableRes is null.
        if (button instanceof MaterialButton) styleButton((MaterialButton) button, bgDrawableRes, accentColorRes);
        View description = root.findViewById(R.id.etDescription);
        if (description instanceof TextView) {
            // Text and hint share one colour.
            int textColor = resolveColor(binding, textColorRes);
            ((TextView) description).setTextColor(textColor);
            ((TextView) description).setHintTextColor(textColor);
        }
    }

    /** Account row: text colours, card background, optional accent on the two actions. */
    public static void applyAccountStyle(ViewBinding binding, int textColorRes, int backgroundDrawableRes, Integer accentColorRes) {
        View root = binding.getRoot();
        int textColor = resolveColor(binding, textColorRes);
        // With no accent, the two actions fall back to the text colour; for example, a null
        // accentColorRes gives tvChangePassword and tvLogout the same colour as tvName.
        int actionColor = accentColorRes != null ? resolveColor(binding, accentColorRes.intValue()) : textColor;
        for (int id : new int[]{R.id.tvName, R.id.tvEmail, R.id.tvAccount}) {
            View view = root.findViewById(id);
            if (view instanceof TextView) ((TextView) view).setTextColor(textColor);
        }
        for (int id : new int[]{R.id.tvChangePassword, R.id.tvLogout}) {
            View view = root.findViewById(id);
            if (view instanceof TextView) ((TextView) view).setTextColor(actionColor);
        }
        View background = root.findViewById(R.id.bgAccount);
        // Skipped when the layout has no bgAccount view.
        if (background != null) background.setBackgroundResource(backgroundDrawableRes);
    }

    /** Background drawable when given (then no tint), else a tint colour. */
    public static void styleButton(MaterialButton button, Integer drawableRes, Integer tintColorRes) {
        // A non-null drawableRes replaces the background; otherwise a non-null tintColorRes tints
        // the existing one. Both null leave the button unchanged.
        if (drawableRes != null) {
            // A MaterialButton tints its background from its theme by default, which would paint
            // over the drawable; null removes that tint.
            button.setBackgroundTintList(null);
            button.setBackgroundResource(drawableRes);
        } else if (tintColorRes != null) {
            button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(button.getContext(), tintColorRes)));
        }
    }

    public static void applyButtonTheme(MaterialButton button, Integer drawableRes, Integer colorRes) {
        styleButton(button, drawableRes, colorRes);
    }

    public static void styleTextField(TextInputLayout layout, TextInputEditText field, int color) {
        ColorStateList colors = ColorStateList.valueOf(color);
        // A stateful list: a plain one would set only the focused outline.
        layout.setBoxStrokeColorStateList(new ColorStateList(new int[][]{{android.R.attr.state_focused}, {}}, new int[]{color, color}));
        // The default hint colour covers the unfocused label and hintTextColor the focused one, so
        // the label keeps one colour in both states.
        layout.setDefaultHintTextColor(colors);
        layout.setHintTextColor(colors);
        field.setTextColor(color);
    }
}
