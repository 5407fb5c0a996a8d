/*
 * Navigation action from settings to the single-choice dialog. getArguments builds a new Bundle on
 * each call from the five fields, using exactly the keys ListOptionsArgs.fromBundle reads back.
 */
package settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.example.gsm3.R;

/** Settings screen -> single-choice dialog, with the arguments ListOptionsArgs reads. */
public final class ListOptionsDialogAction implements NavDirections {
    private final String title;
    private final String key;
    private final int entries;
    private final int entryValues;
    private final String selected;

    public ListOptionsDialogAction(String title, String key, int entries, int entryValues, String selected) {
        this.title = title;
        this.key = key;
        this.entries = entries;
        this.entryValues = entryValues;
        this.selected = selected;
    }

    @Override
    public int getActionId() {
        return R.id.action_settingsFragment_to_listOptionsDialogFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("key", key);
        // Stored as ints so that fromBundle's getInt returns the same string-array resource IDs.
        bundle.putInt("entries", entries);
        bundle.putInt("entryValues", entryValues);
        // selected may be null; putString stores the null, and fromBundle reads it back as null.
        bundle.putString("selected", selected);
        return bundle;
    }
}
