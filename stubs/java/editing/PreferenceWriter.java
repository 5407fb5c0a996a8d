package editing;

import android.content.SharedPreferences;
import app.prefs.SharedPreferencesStore;

/**
 * Shim: the inlined androidx.core.content `SharedPreferences.edit { putString(key, value) }` of the
 * store's preferences (a null value removes the key).
 */
public final class PreferenceWriter {
    private PreferenceWriter() {}

    /**
     * preferencesName and editorName are ignored; only the store's own preferences are edited.
     */
    public static void putString(SharedPreferencesStore store, String preferencesName, String editorName, String key, String value) {
        SharedPreferences.Editor editor = store.getPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }
}
