/*
 * Holds the text dialog's five arguments and rebuilds them from a navigation Bundle.
 */
package app.settings.coroutines;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the text dialog. inputType is an android.text.InputType value (1 text, 2 number);
 * limitToTwoChars caps the text at two characters.
 */
public final class EditTextArgs implements NavArgs {
    public final String title;
    public final String key;
    public final String value;
    public final int inputType;
    public final boolean limitToTwoChars;

    public EditTextArgs(String title, String key, String value, int inputType, boolean limitToTwoChars) {
        this.title = title;
        this.key = key;
        this.value = value;
        this.inputType = inputType;
        this.limitToTwoChars = limitToTwoChars;
    }

    public static EditTextArgs fromBundle(Bundle bundle) {
        // When a key is missing, key and value default to empty strings, inputType to 1 and
        // limitToTwoChars to false. Title has no default, so it is null when absent.
        return new EditTextArgs(bundle.getString("title"), bundle.getString("key", ""), bundle.getString("value", ""),
                bundle.getInt("inputType", 1), bundle.getBoolean("limitToTwoChars", false));
    }
}
