/*
 * Binds the horizontal action link layout, whose ConstraintLayout root holds a content
 * AndesTextView and two ImageViews for the start and end icons. bind checks the text view, then
 * the end icon, then the start icon, and builds the binding only when all three exist.
 */
package com.quanerex.android.meliplaces_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.meliplaces_ui.LayoutIds;
import com.quanerex.android.meliplaces_ui.MeliPlacesResourceIds;

public final class ComponentActionLinkHorizontalBinding implements ViewBinding {
    public final AndesTextView contentTextView;
    public final ImageView endIconImageView;
    public final ConstraintLayout root;
    public final ImageView startIconImageView;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every view for null.
     */
    private ComponentActionLinkHorizontalBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, ImageView endImageView, ImageView startImageView) {
        this.root = constraintLayout;
        this.contentTextView = andesTextView;
        this.endIconImageView = endImageView;
        this.startIconImageView = startImageView;
    }

    public static ComponentActionLinkHorizontalBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.meliplaces_component_action_link_horizontal, null, false));
    }

    public static ComponentActionLinkHorizontalBinding bind(View view) {
        // Each nested check overwrites viewId before its lookup, so the failure message names the
        // first view missing in this order.
        int viewId = MeliPlacesResourceIds.content_text_view;
        AndesTextView contentTextView = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
        if (contentTextView != null) {
            viewId = MeliPlacesResourceIds.end_icon_image_view;
            ImageView endIconImageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (endIconImageView != null) {
                viewId = MeliPlacesResourceIds.start_icon_image_view;
                ImageView startIconImageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (startIconImageView != null) {
                    // The root cast assumes the layout's top view is a ConstraintLayout.
                    return new ComponentActionLinkHorizontalBinding((ConstraintLayout) view, contentTextView, endIconImageView, startIconImageView);
                }
            }
        }
        String name = view.getResources().getResourceName(viewId);
        // No partial binding is ever returned; any missing view ends here with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
