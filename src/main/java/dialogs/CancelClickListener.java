/*
 * Dismisses whichever dialog it is attached to; the button index is ignored, so every button it is
 * set on behaves the same way.
 */
package dialogs;

import android.content.DialogInterface;

/** Cancel button of the colour picker: closes the dialog without a result. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
