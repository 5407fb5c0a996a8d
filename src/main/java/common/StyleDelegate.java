/*
 * Maps a theme's style ID to a single text colour and paints a preference row's title and summary
 * with it. applyStyle resolves the colour and caches it, and bindHolder reapplies that cached
 * colour on each call. This means a row bound after applyStyle always shows the latest resolved
 * colour.
 */
package common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceViewHolder;

import app.util.ThemeManager;
import com.example.gsm3.R;

/**
 * Keeps the theme's text colour for a preference row and puts it on the row's title and summary
 * at each bind. Before applyStyle the row keeps the layout's colours.
 */
public final class StyleDelegate {
    private final Context context;
    /**
     * Null until applyStyle has run; it is boxed so that state can be told apart from any real
     * colour value.
     */
    private Integer textColor;

    public StyleDelegate(Context context) {
        this.context = context;
    }

    public void applyStyle(ThemeManager themeManager) {
        int colorRes;
        // Example: styleId 2 gives R.color.black, 4 or 6 give R.color.color_text, and every other
        // value, including unknown ones, falls back to white.
        switch (themeManager.styleId) {
            case 2:
                colorRes = R.color.black;
                break;
            case 4:
            case 6:
                colorRes = R.color.color_text;
                break;
            default:
                colorRes = R.color.white;
                break;
        }
        // Resolved here once rather than on each bind, so a later theme change needs another
        // applyStyle call before rows change colour.
        textColor = ContextCompat.getColor(context, colorRes);
    }

    public void bindHolder(PreferenceViewHolder holder) {
        if (textColor == null) {
            return;
        }
        for (int id : new int[]{android.R.id.title, android.R.id.summary}) {
            View view = holder.findViewById(id);
            // A missing view comes back null and fails instanceof, so a row without a summary is
            // skipped without error.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(textColor);
            }
        }
    }
}
