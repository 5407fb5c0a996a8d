/*
 * Holds direct references to the three child views of the FAQ row layout, so an adapter can fill
 * them without repeated lookups. inflate builds a row under the given parent and hands the new
 * root to bind. bind looks up each child by ID and throws if one is absent. The root is cast to
 * LinearLayout, so the layout's top element must be one.
 */
package com.example.gsm3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.gsm3.R;

/** View binding for res/layout/item_faq.xml. */
public final class ItemFaqBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvQuestion;
    public final TextView tvAnswer;
    public final View ivUnread;

    public ItemFaqBinding(LinearLayout rootView, TextView tvQuestion, TextView tvAnswer, View ivUnread) {
        this.rootView = rootView;
        this.tvQuestion = tvQuestion;
        this.tvAnswer = tvAnswer;
        this.ivUnread = ivUnread;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the row itself rather than the parent, so
        // bind always receives the row root; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.item_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFaqBinding bind(View rootView) {
        // id always holds the last ID looked up, so a failed lookup lets the exception below name
        // the first missing view; with ivUnread present and tvAnswer absent, the message names
        // tvAnswer.
        int id = R.id.ivUnread;
        View ivUnread = ViewBindings.findChildViewById(rootView, id);
        if (ivUnread != null) {
            id = R.id.tvAnswer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer != null) {
                id = R.id.tvQuestion;
                TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
                if (tvQuestion != null) {
                    return new ItemFaqBinding((LinearLayout) rootView, tvQuestion, tvAnswer, ivUnread);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
