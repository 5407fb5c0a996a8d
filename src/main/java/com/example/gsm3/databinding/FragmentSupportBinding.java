/*
 * Binds the support screen layout: a support button, a progress bar and a RecyclerView with ID
 * rvFaq under a ConstraintLayout root. inflate creates the tree unattached and ends in bind. bind
 * searches the children one by one through nested checks and throws naming the first one it cannot
 * find.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.gsm3.R;
import com.google.android.material.button.MaterialButton;

/** View binding for res/layout/fragment_support.xml. */
public final class FragmentSupportBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnSupport;
    public final ProgressBar progressBar;
    public final RecyclerView rvFaq;

    public FragmentSupportBinding(ConstraintLayout rootView, MaterialButton btnSupport, ProgressBar progressBar, RecyclerView rvFaq) {
        this.rootView = rootView;
        this.btnSupport = btnSupport;
        this.progressBar = progressBar;
        this.rvFaq = rvFaq;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets this layout's root. attachToParent true then adds it
        // manually, and parent must not be null.
        View root = inflater.inflate(R.layout.fragment_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSupportBinding bind(View rootView) {
        // id is set before each lookup and left unchanged when one fails, so falling out of the
        // nested ifs leaves it on the missing view. With btnSupport found but progressBar absent,
        // the message names progressBar and rvFaq is never searched.
        int id = R.id.btnSupport;
        MaterialButton btnSupport = ViewBindings.findChildViewById(rootView, id);
        if (btnSupport != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.rvFaq;
                RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
                if (rvFaq != null) {
                    return new FragmentSupportBinding((ConstraintLayout) rootView, btnSupport, progressBar, rvFaq);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
