/*
 * Binds the magic-link error screen. bind requires a toolbar, an error image and an error text
 * view beneath a ConstraintLayout root, checked in that order, and throws NullPointerException
 * naming the first one absent. inflate inflates the layout with no parent and binds it, and
 * getRoot returns the ConstraintLayout.
 */
package com.quanerex.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.login.LayoutIds;
import com.quanerex.android.login.LoginResourceIds;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class EvMagicLinkErrorBinding implements ViewBinding {

    public final ImageView errorImage;
    public final ConstraintLayout rootLayout;
    public final MeliToolbar toolbar;

    private EvMagicLinkErrorBinding(ConstraintLayout rootView, MeliToolbar toolbar, ImageView errorImage, AndesTextView errorText) {
        this.rootLayout = rootView;
        this.toolbar = toolbar;
        this.errorImage = errorImage;
    }

    /**
     * The toolbar is checked first, so a tree missing every child reports the toolbar id.
     * findChildViewById looks only below rootView, so the root's own id never satisfies a lookup.
     */
    public static EvMagicLinkErrorBinding bind(View rootView) {
        int toolbarId = LoginResourceIds.evMagicLinkErrorToolbar;
        MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(rootView, toolbarId);
        if (meliToolbar != null) {
            int errorImageId = LoginResourceIds.login_magic_link_error_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, errorImageId);
            if (imageView != null) {
                int errorTextId = LoginResourceIds.login_magic_link_error_text_view;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, errorTextId);
                if (andesTextView != null) {
                    // The root is cast to ConstraintLayout only here, after all three children are
                    // found; any other root type throws ClassCastException at this point.
                    return new EvMagicLinkErrorBinding((ConstraintLayout) rootView, meliToolbar, imageView, andesTextView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(errorTextId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(errorImageId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(toolbarId)));
    }

    /**
     * With no parent given, the root's layout attributes from the XML are not turned into layout
     * params until the caller attaches the view.
     */
    public static EvMagicLinkErrorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.login_ev_magic_link_error_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
