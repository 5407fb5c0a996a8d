/*
 * Navigation action from the menu to the text-entry dialog. It writes the same five keys as
 * EditTextDialogAction, so the dialog reads both the same way. Here only the title varies, while
 * the key is fixed to "promocode" and the input is plain text with no two-character limit.
 */
package menu;

import android.os.Bundle;
import android.text.InputType;

import androidx.navigation.NavDirections;

import com.example.gsm3.R;

/** Menu -> edit-text dialog for entering a promo code (plain text, no length limit). */
public final class PromoCodeDirections implements NavDirections {
    private final String title;

    public PromoCodeDirections(String title) {
        this.title = title;
    }

    @Override
    public int getActionId() {
        return R.id.action_menuFragment_to_editTextDialogFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("key", "promocode");
        bundle.putString("value", "");
        // TYPE_CLASS_TEXT without variation flags gives a normal text keyboard with no password
        // masking or number pad.
        bundle.putInt("inputType", InputType.TYPE_CLASS_TEXT);
        bundle.putBoolean("limitToTwoChars", false);
        return bundle;
    }
}
