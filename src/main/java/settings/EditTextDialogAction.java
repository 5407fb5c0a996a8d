/*
 * Navigation action from settings to the text-entry dialog, carrying five arguments in a Bundle
 * that getArguments builds fresh on each call. PromoCodeDirections writes the same keys, so the
 * dialog reads both actions the same way.
 */
package settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.example.gsm3.R;

/** Settings screen -> text dialog, with the arguments EditTextArgs reads. */
public final class EditTextDialogAction implements NavDirections {
    private final String title;
    private final String key;
    private final String value;
    private final boolean limitToTwoChars;
    private final int inputType;

    public EditTextDialogAction(String title, String key, String value, boolean limitToTwoChars, int inputType) {
        this.title = title;
        this.key = key;
        this.value = value;
        this.limitToTwoChars = limitToTwoChars;
        this.inputType = inputType;
    }

    @Override
    public int getActionId() {
        // NavController.navigate throws unless this action is defined for the current destination.
        return R.id.action_settingsFragment_to_editTextDialogFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("key", key);
        bundle.putString("value", value);
        // inputType carries InputType flags, such as InputType.TYPE_CLASS_TEXT, as a plain int.
        bundle.putInt("inputType", inputType);
        bundle.putBoolean("limitToTwoChars", limitToTwoChars);
        return bundle;
    }
}
