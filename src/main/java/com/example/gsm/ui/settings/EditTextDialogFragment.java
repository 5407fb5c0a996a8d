/*
 * Shows a dialog with a title and one text field, filled from navigation args, and reports the
 * edited text when OK is pressed. onCreateView binds the three views, applies the current theme's
 * colour and dialog background, then fills the title, input type and text from the args. onClick
 * builds a bundle with the text and the args' key, passes it under the request name
 * "EditTextDialogFragment", and dismisses the dialog. The args are parsed from the arguments
 * bundle on first access and reused afterwards.
 */
package com.example.gsm.ui.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.gsm3.R;
import com.google.android.material.button.MaterialButton;

import androidx.navigation.NavArgsLazy;

import e5.a_2;

import androidx.core.os.BundleKt;

import javax.inject.Inject;

import app.util.ThemeManager;

import com.example.gsm3.databinding.EditTextDialogBinding;

import kotlin.Pair;

import androidx.fragment.app.DialogFragment;
import dagger.hilt.android.AndroidEntryPoint;
import app.settings.coroutines.EditTextArgs;

@AndroidEntryPoint(DialogFragment.class)
public final class EditTextDialogFragment extends Hilt_EditTextDialogFragment implements View.OnClickListener {

    /**
     * Set only in onCreateView. onClick reads it, so a click can only be handled after the view
     * has been created.
     */
    public EditTextDialogBinding binding;

    /**
     * Parses EditTextArgs from the arguments bundle through ArgumentsProvider the first time
     * getArgs runs. A fragment with no arguments throws IllegalStateException at that point, not
     * at construction.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EditTextArgs.class), new ArgumentsProvider(this));
    @Inject public ThemeManager themeManager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_edit_text, container, false);
        // missingId is moved to each view before it is looked up, so if a lookup returns null the
        // exception below names that view.
        int missingId = R.id.btnOk;
        MaterialButton btnOk = (MaterialButton) p_2.o(view, R.id.btnOk);
        if (btnOk != null) {
            missingId = R.id.editText;
            EditText editText = (EditText) p_2.o(view, R.id.editText);
            if (editText != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) p_2.o(view, R.id.tvTitle);
                if (tvTitle != null) {
                    EditTextDialogBinding binding = new EditTextDialogBinding((ConstraintLayout) view, btnOk, editText, tvTitle);
                    this.binding = binding;

                    int colorRes;
                    // Picks the colour resource handed to applyTheme. Themes 1, 3 and 5 use white,
                    // 4 uses color_text, and 2 or any other id uses black; for example, id 0 gives
                    // black.
                    switch (themeManager.themeId) {
                        case 1:
                            colorRes = R.color.white;
                            break;

                        case 2:
                            colorRes = R.color.black;
                            break;

                        case 3:
                            colorRes = R.color.white;
                            break;

                        case 4:
                            colorRes = R.color.color_text;
                            break;

                        case 5:
                            colorRes = R.color.white;
                            break;

                        default:
                            colorRes = R.color.black;
                            break;
                    }
                    themeManager.applyTheme(binding, colorRes);
                    // The dialog window's background comes from the same theme manager, so it
                    // follows the theme used for the views.
                    requireDialog().getWindow().setBackgroundDrawableResource(themeManager.getDialogBackground());

                    binding.tvTitle.setText(getArgs().title);
                    binding.editText.setInputType(getArgs().inputType);
                    binding.editText.setText(getArgs().value);
                    binding.btnOk.setOnClickListener(this);
                    // When limitToTwoChars is set the field accepts at most two characters.
                    // setFilters replaces any filters the field already had.
                    if (getArgs().limitToTwoChars) {
                        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                    }
                    // Puts the cursor at the end of the prefilled value, so typing continues after
                    // it.
                    binding.editText.setSelection(getArgs().value.length());

                    return binding.root;
                }
            }
        }
        // Reached only when one of the three lookups returned null. The message carries that
        // view's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View v) {
        // getText may return null, in which case the bundle carries null under "VALUE".
        Editable newValue = binding.editText.getText();
        // The bundle holds the edited text under "VALUE" and echoes the args' key under "KEY". It
        // is passed with the request name "EditTextDialogFragment".
        a_2.N(this, "EditTextDialogFragment", BundleKt.bundleOf(
                new Pair("VALUE", newValue != null ? newValue.toString() : null),
                new Pair("KEY", getArgs().key)
        ));
        dismiss();
    }

    /**
     * Casts the lazily parsed args. Calls after the first return the same cached object.
     */
    public final EditTextArgs getArgs() {
        return (EditTextArgs) argsDelegate.getValue();
    }

}
