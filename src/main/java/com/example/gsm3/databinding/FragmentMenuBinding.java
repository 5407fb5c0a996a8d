/*
 * Binds the menu screen layout, whose DrawerLayout root holds a content ConstraintLayout, a
 * NavigationView, a title and an ImageView with ID btnOpenMenu. inflate builds the tree unattached
 * and routes it through bind. bind looks up all four children before deciding between returning
 * the binding and throwing for the first missing one.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gsm3.R;
import com.google.android.material.navigation.NavigationView;

/** Binding for layout/fragment_menu. */
public final class FragmentMenuBinding implements ViewBinding {
    @NonNull public final DrawerLayout root;
    @NonNull public final ImageView btnOpenMenu;
    @NonNull public final ConstraintLayout content;
    @NonNull public final NavigationView navView;
    @NonNull public final TextView tvTitle;

    public FragmentMenuBinding(@NonNull DrawerLayout root, @NonNull ImageView btnOpenMenu, @NonNull ConstraintLayout content,
            @NonNull NavigationView navView, @NonNull TextView tvTitle) {
        this.root = root;
        this.btnOpenMenu = btnOpenMenu;
        this.content = content;
        this.navView = navView;
        this.tvTitle = tvTitle;
    }

    @Override @NonNull public DrawerLayout getRoot() {
        return root;
    }

    @NonNull public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so bind receives the DrawerLayout itself. When the
        // flag is true, the root is added by hand and parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_menu, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static FragmentMenuBinding bind(@NonNull View rootView) {
        // No child is checked until all four have been searched, so every lookup runs even when
        // the first one already failed.
        int id;
        ImageView btnOpenMenu = ViewBindings.findChildViewById(rootView, R.id.btnOpenMenu);
        ConstraintLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
        NavigationView navView = ViewBindings.findChildViewById(rootView, R.id.navView);
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        // The chain reports only the first gap in the order btnOpenMenu, content, navView,
        // tvTitle. With content and navView both absent, id becomes R.id.content and navView is
        // never mentioned.
        if (btnOpenMenu == null) id = R.id.btnOpenMenu;
        else if (content == null) id = R.id.content;
        else if (navView == null) id = R.id.navView;
        else if (tvTitle == null) id = R.id.tvTitle;
        else return new FragmentMenuBinding((DrawerLayout) rootView, btnOpenMenu, content, navView, tvTitle);
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
