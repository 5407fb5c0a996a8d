/*
 * Carries the colour picker's two string arguments between a Bundle and typed getters. fromBundle
 * and toBundle use the same keys, "title" and "key". A bundle made by toBundle therefore reads
 * back to equal values.
 */
package dialogs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Arguments of the colour picker dialog: its title and the preference key it picks for. */
public final class ColorPickerArgs implements NavArgs {
    private final String title;
    private final String key;

    public ColorPickerArgs(String title, String key) {
        this.title = title;
        this.key = key;
    }

    public static ColorPickerArgs fromBundle(Bundle bundle) {
        // Bundle.getString answers null for an absent key, so a bundle without these entries gives
        // a null title and key rather than failing here.
        return new ColorPickerArgs(bundle.getString("title"), bundle.getString("key"));
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("key", key);
        return bundle;
    }
}
