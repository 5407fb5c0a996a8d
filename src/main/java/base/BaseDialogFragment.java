/*
 * Subclasses supply a ThemeManager; on every start the fragment asks it for a drawable resource
 * and sets it behind the dialog window.
 */
package base;

import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import app.util.ThemeManager;

/** Base of the themed dialogs: the window takes the current theme's dialog background. */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract ThemeManager getThemeManager();

    @Override
    public void onStart() {
        // super.onStart() shows the dialog first, so its window exists by now; when the fragment
        // is not shown as a dialog, getDialog() is null and nothing is set.
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawableResource(getThemeManager().getDialogBackground());
        }
    }
}
