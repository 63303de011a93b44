/*
 * Binds a player footer layout with a ConstraintLayout root holding an arrow image and a CTA link
 * text. bind checks the arrow and then the link, and throws a NullPointerException naming the
 * first missing id. inflate builds the layout with no parent before binding it.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.LayoutIds;
import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class PlayerFooterBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Always the same object as root: bind passes the one cast root view for both constructor
     * arguments.
     */
    public final ConstraintLayout layout;

    public final AndesTextView ctaLinkTextView;

    private PlayerFooterBinding(ConstraintLayout rootView,
                                ImageView ic_arrow,
                                ConstraintLayout constraintLayout,
                                AndesTextView ctaLinkTextView) {
        this.root = rootView;
        this.layout = constraintLayout;
        this.ctaLinkTextView = ctaLinkTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PlayerFooterBinding bind(View view) {
        // The arrow lookup runs first, so if both children are missing the message names ic_arrow.
        int id = ResourceIds.ic_arrow;
        ImageView ic_arrow = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ic_arrow != null) {
            // The root is cast only after the arrow is found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = ResourceIds.tv_cta_link;
            AndesTextView ctaLinkTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (ctaLinkTextView != null) {
                return new PlayerFooterBinding(constraintLayout, ic_arrow, constraintLayout, ctaLinkTextView);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PlayerFooterBinding inflate(LayoutInflater inflater) {
        // Inflated detached from any parent, so the caller must attach getRoot() to a container.
        return bind(inflater.inflate(LayoutIds.advertising_adn_lib_component_player_footer_view, null, false));
    }
}
