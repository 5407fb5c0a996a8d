/*
 * Binds one screenshot slot: a frame holding the screenshot image, an add icon and a remove icon.
 * inflate creates a slot under the given parent and hands its root to bind; bind can also be
 * called on the root of an existing slot. ViewBindings.findChildViewById searches only below the
 * view it is given, so binding each of several slots from its own root keeps their same-named IDs
 * apart.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.gsm3.R;

/** View binding for res/layout/screenshot_slot.xml (included five times in fragment_write_us). */
public final class ScreenshotSlotBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView ivScreenshot;
    public final ImageView ivAddIcon;
    public final ImageView ivRemoveIcon;

    public ScreenshotSlotBinding(FrameLayout root, ImageView ivScreenshot, ImageView ivAddIcon, ImageView ivRemoveIcon) {
        this.root = root;
        this.ivScreenshot = ivScreenshot;
        this.ivAddIcon = ivAddIcon;
        this.ivRemoveIcon = ivRemoveIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ScreenshotSlotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the slot root itself, which is what bind
        // needs; attaching to the parent is done separately below.
        View root = inflater.inflate(R.layout.screenshot_slot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScreenshotSlotBinding bind(View rootView) {
        // Lookups run in the order ivAddIcon, ivRemoveIcon, ivScreenshot, and id is advanced
        // before each one, so a failure reports the first view missing, for example ivRemoveIcon
        // when only the add icon exists.
        int id = R.id.ivAddIcon;
        ImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivAddIcon != null) {
            id = R.id.ivRemoveIcon;
            ImageView ivRemoveIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveIcon != null) {
                id = R.id.ivScreenshot;
                ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
                if (ivScreenshot != null) {
                    // The cast requires the slot's root to be a FrameLayout; any other root type
                    // throws ClassCastException instead of the NullPointerException below.
                    return new ScreenshotSlotBinding((FrameLayout) rootView, ivScreenshot, ivAddIcon, ivRemoveIcon);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
