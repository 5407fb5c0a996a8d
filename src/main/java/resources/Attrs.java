/*
 * Re-exports one generated styleable array so the custom preferences can read their list
 * attributes through it.
 */
package resources;

import com.example.gsm3.R;

/** Styleable attribute sets read by the custom preferences. */
public final class Attrs {
    /** Index 0 android:entries, index 1 android:entryValues (values/attrs_settings.xml). */
    public static final int[] CustomListPreference = R.styleable.CustomListPreference;

    /**
     * Private, so this holder is never instantiated.
     */
    private Attrs() {
    }
}
