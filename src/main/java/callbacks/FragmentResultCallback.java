/*
 * Bound to one WriteUsFragment at construction. Each result goes through fragment.getViewModel()
 * at delivery time, so it reaches whichever view model the fragment holds then.
 */
package callbacks;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.example.gsm.ui.support.WriteUsFragment;

/**
 * Receives the photo picker's result for the write-us screen (id 1): the picked image goes into
 * the selected slot. A cancelled pick (null) leaves the slot as it was.
 */
public final class FragmentResultCallback implements ActivityResultCallback<Uri> {
    public final int id;
    public final WriteUsFragment fragment;

    public FragmentResultCallback(int id, WriteUsFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri != null) {
            fragment.getViewModel().setScreenshot(uri);
        }
    }
}
