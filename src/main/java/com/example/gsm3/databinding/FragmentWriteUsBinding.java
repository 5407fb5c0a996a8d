/*
 * Binds the write-us form layout, whose ScrollView root holds a description EditText, a send
 * button, a progress bar and five screenshot slots. bind finds all eight children through an ID
 * array, then wraps each slot view in a ScreenshotSlotBinding, so the form exposes the slots as
 * nested bindings rather than raw views. inflate builds the tree unattached and finishes through
 * bind.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.gsm3.R;
import com.google.android.material.button.MaterialButton;

/** View binding for res/layout/fragment_write_us.xml. */
public final class FragmentWriteUsBinding implements ViewBinding {
    public final ScrollView rootView;
    public final MaterialButton btnSend;
    public final EditText etDescription;
    public final ScreenshotSlotBinding ivScreenshot1;
    public final ScreenshotSlotBinding ivScreenshot2;
    public final ScreenshotSlotBinding ivScreenshot3;
    public final ScreenshotSlotBinding ivScreenshot4;
    public final ScreenshotSlotBinding ivScreenshot5;
    public final ProgressBar progressBar;

    public FragmentWriteUsBinding(ScrollView rootView, MaterialButton btnSend, EditText etDescription, ScreenshotSlotBinding ivScreenshot1, ScreenshotSlotBinding ivScreenshot2, ScreenshotSlotBinding ivScreenshot3, ScreenshotSlotBinding ivScreenshot4, ScreenshotSlotBinding ivScreenshot5, ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.etDescription = etDescription;
        this.ivScreenshot1 = ivScreenshot1;
        this.ivScreenshot2 = ivScreenshot2;
        this.ivScreenshot3 = ivScreenshot3;
        this.ivScreenshot4 = ivScreenshot4;
        this.ivScreenshot5 = ivScreenshot5;
        this.progressBar = progressBar;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentWriteUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by adding the root after inflation, which needs a non-null
        // parent when true.
        View root = inflater.inflate(R.layout.fragment_write_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWriteUsBinding bind(View rootView) {
        // Positions in this array drive the constructor call below: 0 is the send button, 1 the
        // description, 2 to 6 the slots in order and 7 the progress bar. Any insertion must shift
        // the indices there too.
        int[] ids = {R.id.btnSend, R.id.etDescription, R.id.ivScreenshot1, R.id.ivScreenshot2, R.id.ivScreenshot3, R.id.ivScreenshot4, R.id.ivScreenshot5, R.id.progressBar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // ScreenshotSlotBinding.bind runs only after all eight lookups succeeded, so a missing
        // slot is reported by the loop above before any slot is bound.
        return new FragmentWriteUsBinding((ScrollView) rootView, (MaterialButton) views[0], (EditText) views[1],
                ScreenshotSlotBinding.bind(views[2]), ScreenshotSlotBinding.bind(views[3]), ScreenshotSlotBinding.bind(views[4]),
                ScreenshotSlotBinding.bind(views[5]), ScreenshotSlotBinding.bind(views[6]), (ProgressBar) views[7]);
    }
}
