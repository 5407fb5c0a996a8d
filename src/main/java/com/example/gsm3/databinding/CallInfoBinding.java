/*
 * Holds typed references to every view of the call-info card, so code can fill the card without
 * searching for its views. Other bindings call bind on an included card view, while inflate builds
 * a standalone copy and routes it through bind. bind looks up each child in a fixed order and
 * stops at the first absent one, throwing an exception that names it. A binding object exists only
 * when all thirteen child views were found.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gsm3.R;

/** Binding for layout/call_info (also bound to layout/floating_window_call_info, the same card). */
public final class CallInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /** The number view; tvPhoneNumber is the same view under the name the call-details dialog uses. */
    @NonNull
    public final TextView phoneNumber;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView country;
    @NonNull
    public final TextView operator;
    @NonNull
    public final TextView region;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView namesTitle;
    @NonNull
    public final TextView name1;
    @NonNull
    public final TextView name2;
    @NonNull
    public final TextView namesList;
    @NonNull
    public final TextView tagsTitle;
    @NonNull
    public final TextView tags;
    @NonNull
    public final TextView jobsTitle;
    @NonNull
    public final TextView jobs;

    /**
     * Private, so instances come only from bind, which passes an argument here only after finding
     * that view.
     */
    private CallInfoBinding(LinearLayout rootView, TextView phoneNumber, TextView country,
                            TextView operator, TextView region, ProgressBar progressBar,
                            TextView namesTitle, TextView name1, TextView name2, TextView namesList,
                            TextView tagsTitle, TextView tags, TextView jobsTitle, TextView jobs) {
        this.rootView = rootView;
        this.phoneNumber = phoneNumber;
        this.tvPhoneNumber = phoneNumber;
        this.country = country;
        this.operator = operator;
        this.region = region;
        this.progressBar = progressBar;
        this.namesTitle = namesTitle;
        this.name1 = name1;
        this.name2 = name2;
        this.namesList = namesList;
        this.tagsTitle = tagsTitle;
        this.tags = tags;
        this.jobsTitle = jobsTitle;
        this.jobs = jobs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the card root itself rather than the parent.
        // Because addView is called by hand afterwards, attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.call_info, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CallInfoBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so when a break leaves the labelled block it
        // still names the view that was missing.
        int id = R.id.phoneNumber;
        missingId:
        {
            TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) break missingId;
            id = R.id.country;
            TextView country = ViewBindings.findChildViewById(rootView, id);
            if (country == null) break missingId;
            id = R.id.operator;
            TextView operator = ViewBindings.findChildViewById(rootView, id);
            if (operator == null) break missingId;
            id = R.id.region;
            TextView region = ViewBindings.findChildViewById(rootView, id);
            // Each break skips every later lookup. If region is absent, id was set to R.id.region
            // just before, the remaining nine views are never searched, and the exception names
            // region.
            if (region == null) break missingId;
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            id = R.id.namesTitle;
            TextView namesTitle = ViewBindings.findChildViewById(rootView, id);
            if (namesTitle == null) break missingId;
            id = R.id.name1;
            TextView name1 = ViewBindings.findChildViewById(rootView, id);
            if (name1 == null) break missingId;
            id = R.id.name2;
            TextView name2 = ViewBindings.findChildViewById(rootView, id);
            if (name2 == null) break missingId;
            id = R.id.namesList;
            TextView namesList = ViewBindings.findChildViewById(rootView, id);
            if (namesList == null) break missingId;
            id = R.id.tagsTitle;
            TextView tagsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tagsTitle == null) break missingId;
            id = R.id.tags;
            TextView tags = ViewBindings.findChildViewById(rootView, id);
            if (tags == null) break missingId;
            id = R.id.jobsTitle;
            TextView jobsTitle = ViewBindings.findChildViewById(rootView, id);
            if (jobsTitle == null) break missingId;
            id = R.id.jobs;
            TextView jobs = ViewBindings.findChildViewById(rootView, id);
            if (jobs == null) break missingId;
            // Reached only when all thirteen lookups succeeded. The root cast to LinearLayout
            // throws ClassCastException if the card's top view is of another type.
            return new CallInfoBinding((LinearLayout) rootView, phoneNumber, country, operator, region,
                    progressBar, namesTitle, name1, name2, namesList, tagsTitle, tags, jobsTitle, jobs);
        }
        // getResourceName turns the numeric ID into its resource name for the message. The
        // exception is thrown at bind time, so a layout missing a view fails when bound rather
        // than later when a field is used.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
