/*
 * Reads the single-choice dialog's five arguments out of a Bundle into typed fields;
 * ListOptionsDialogAction writes exactly these keys. The two int fields hold string-array resource
 * IDs for the dialog to resolve, and selected is the stored value to show as chosen.
 */
package dialogs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the single-choice dialog: title, preference key, the string-array resources of the
 * shown entries and their stored values, and the entry shown as chosen.
 */
public final class ListOptionsArgs implements NavArgs {
    private final String title;
    private final String key;
    /**
     * A resource ID, not a count of entries.
     */
    private final int entries;
    private final int entryValues;
    private final String selected;

    public ListOptionsArgs(String title, String key, int entries, int entryValues, String selected) {
        this.title = title;
        this.key = key;
        this.entries = entries;
        this.entryValues = entryValues;
        this.selected = selected;
    }

    public static ListOptionsArgs fromBundle(Bundle bundle) {
        // Absent int keys read as 0, which is never a valid resource ID, and absent strings read
        // as null; nothing is checked here.
        return new ListOptionsArgs(bundle.getString("title"), bundle.getString("key"), bundle.getInt("entries"),
                bundle.getInt("entryValues"), bundle.getString("selected"));
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public int getEntries() {
        return entries;
    }

    public int getEntryValues() {
        return entryValues;
    }

    public String getSelected() {
        return selected;
    }
}
