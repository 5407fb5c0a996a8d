/*
 * Collects a phone number in a themed dialog and sends it back to whatever listens under the
 * PhoneNumberDialog key, which ExceptionsDialog does. onCreateView builds the binding, applies the
 * text colour for the theme mode and attaches a PhoneNumberTextWatcher to the input. onClick reads
 * the input, rejects blank text, and posts the result before closing.
 */
package com.example.gsm.ui.exceptions;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;

import watcher.PhoneNumberTextWatcher;

import com.example.gsm3.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import kotlin.Pair;

import app.util.ThemeManager;

import com.example.gsm3.databinding.PhoneNumberDialogBinding;

import androidx.fragment.app.DialogFragment;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * Dialog for entering a phone number. On confirmation the layout's prefix text followed by
 * the entered text is posted as the "PhoneNumberDialog" fragment result and the dialog closes.
 */
@AndroidEntryPoint(DialogFragment.class)
public final class PhoneNumberDialog extends Hilt_PhoneNumberDialog implements View.OnClickListener {
    @Inject public ThemeManager themeManager;

    public PhoneNumberDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike ExceptionsDialog, this inflates against the container, but it does not attach to
        // it.
        View view = inflater.inflate(R.layout.dialog_phone_number, container, false);

        // i tracks the id currently being looked up, so the exception names whichever required
        // view is missing first.
        int i = R.id.btnOk;

        MaterialButton button = (MaterialButton)

            p_2.o(view, R.id.btnOk);

        if (button != null) {

            i = R.id.etPhoneNumber;

            TextInputEditText editText = (TextInputEditText)

                p_2.o(view, R.id.etPhoneNumber);

            if (editText != null) {

                i = R.id.tlPhoneNumber;

                TextInputLayout layout = (TextInputLayout)

                    p_2.o(view, R.id.tlPhoneNumber);

                if (layout != null) {

                    i = R.id.tvTitle;

                    TextView textView = (TextView)

                        p_2.o(view, R.id.tvTitle);

                    if (textView != null) {
                        binding = new PhoneNumberDialogBinding((ConstraintLayout) view, button, editText, layout, textView);

                        int primaryTextColorRes;

                        int themeMode = themeManager.themeMode;
                        // Modes 1, 3 and 5 use white text, mode 4 uses color_text, and mode 2 and
                        // every unknown mode use black, the same text colours ExceptionsDialog
                        // uses for each mode.
                        switch (themeMode) {
                            case 1:
                                primaryTextColorRes = R.color.white;
                                break;
                            case 2:
                                primaryTextColorRes = R.color.black;
                                break;
                            case 3:
                                primaryTextColorRes = R.color.white;
                                break;
                            case 4:
                                primaryTextColorRes = R.color.color_text;
                                break;
                            case 5:
                                primaryTextColorRes = R.color.white;
                                break;
                            default:
                                primaryTextColorRes = R.color.black;
                                break;
                        }

                        themeManager.applyPhoneNumberTheme(binding, primaryTextColorRes);
                        // requireDialog throws if there is no dialog, so this line needs the
                        // fragment to be shown as a dialog.
                        requireDialog().getWindow().setBackgroundDrawableResource(themeManager.getDialogBackground());

                        PhoneNumberTextWatcher textWatcher = new PhoneNumberTextWatcher();
                        // The watcher is attached before any input, so it sees every edit the user
                        // makes.
                        binding.etPhoneNumber.addTextChangedListener(textWatcher);

                        binding.btnOk.setOnClickListener(this);

                        ConstraintLayout constraintLayout = binding.root;
                        return constraintLayout;
                    }
                }
            }
        }
        // Thrown only if a required view lookup returned null; the message carries the resource
        // name of the id in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onClick(View v) {
        StringBuilder stringBuilder = new StringBuilder();
        // The prefix goes first, so a prefix of +7 and typed text of 9001234567 give +79001234567.
        stringBuilder.append(binding.tlPhoneNumber.getPrefixText());

        // A null Editable counts as empty text, and empty text posts nothing.
        String editText = "";
        Editable s = binding.etPhoneNumber.getText();
        if (s != null) {
            editText = s.toString();
        }
        // Blankness is checked on the trimmed text, but the untrimmed text is what gets appended,
        // so leading, trailing and inner spaces reach the result.
        if (editText.trim().isEmpty()) {
            return;
        }
        stringBuilder.append(editText);

        String phoneNumber = stringBuilder.toString();

        // The request key and the PHONE_NUMBER bundle key must match what
        // ExceptionsDialog.onFragmentResult reads, or the number is dropped.
        e5.a_2.N(this, "PhoneNumberDialog", BundleKt.bundleOf(new Pair<>("PHONE_NUMBER", phoneNumber)));

        // Closes only after a number was posted; blank input leaves the dialog open.
        dismiss();
    }
}
