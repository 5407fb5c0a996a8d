/*
 * Reformats the whole field on every edit: all non-digits are dropped and the separators are
 * rebuilt from the digit count, guarded so its own replace call doesn't run the formatting again.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

/** Formats the digits typed after the country prefix as "(XXX) XXX-XX-XX" while typing. */
public final class PhoneNumberTextWatcher implements TextWatcher {
    /**
     * Set only around s.replace, which fires afterTextChanged again; the nested call returns at
     * once instead of looping.
     */
    private boolean formatting;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String digits = s.toString().replaceAll("\\D", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // e.g. "9161234567" becomes "(916) 123-45-67"; up to three digits get no bracket, and
            // digits past the tenth are appended with no further separators.
            if (i == 0 && digits.length() > 3) out.append('(');
            if (i == 3) out.append(") ");
            if (i == 6 || i == 8) out.append('-');
            out.append(digits.charAt(i));
        }
        // Unchanged text skips the replace, so input that is already formatted causes no extra
        // edit.
        if (!out.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), out);
            formatting = false;
        }
    }
}
