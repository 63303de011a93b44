/*
 * Binds a screen header with a title, a description and a link line with its icon under a
 * ConstraintLayout. bind resolves the four children in order and either builds the binding or
 * throws, naming the first missing ID. inflate creates a detached tree and passes it through bind,
 * so both paths enforce the same layout contract.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

/**
 * All views are typed as plain TextView and ImageView, so any subclasses of those in the layout
 * satisfy the casts.
 */
public final class PixHomeTitleBinding implements ViewBinding {
    public final TextView link;
    public final ImageView linkIcon;
    public final ConstraintLayout root;
    public final TextView screenDescription;
    public final TextView screenTitle;

    private PixHomeTitleBinding(ConstraintLayout rootView, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        this.root = rootView;
        this.link = textView;
        this.linkIcon = imageView;
        this.screenDescription = textView2;
        this.screenTitle = textView3;
    }

    /**
     * Lookups go link, link icon, screen description, screen title; a binding exists only when all
     * four are present.
     */
    public static PixHomeTitleBinding bind(View rootView) {
        // The link ID is shared by name with the key-card layout; lookup is scoped to this root's
        // children, so only views inside this tree are matched.
        int id = DaManagementIds.link;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = DaManagementIds.link_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = DaManagementIds.screen_description;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = DaManagementIds.screen_title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView3 != null) {
                        // The root cast happens last, after every child is found.
                        return new PixHomeTitleBinding((ConstraintLayout) rootView, textView, imageView, textView2, textView3);
                    }
                }
            }
        }
        // Example: link and link icon present but description absent leaves id at the description
        // ID, which the message reports.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static PixHomeTitleBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so the caller decides where the root is attached.
        return bind(inflater.inflate(LayoutIds.da_management_pix_home_title, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
