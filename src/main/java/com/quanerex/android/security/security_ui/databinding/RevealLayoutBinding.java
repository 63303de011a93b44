/*
 * Binds the reveal layout to typed fields. inflate builds the view tree from the layout resource
 * and hands it to bind. bind checks that both image views exist before it creates the binding. The
 * same ConstraintLayout fills both root and layout.
 */
package com.quanerex.android.security.security_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RevealLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;
    public final ImageView imgOfContext;
    public final ImageView imgVpOfContext;

    private RevealLayoutBinding(final ConstraintLayout root, final ConstraintLayout layout, final ImageView imgOfContext,
            final ImageView imgVpOfContext) {
        this.root = root;
        this.layout = layout;
        this.imgOfContext = imgOfContext;
        this.imgVpOfContext = imgVpOfContext;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static RevealLayoutBinding bind(final View view) {
        // The passed view must itself be the ConstraintLayout root; any other view type throws
        // ClassCastException here.
        final ConstraintLayout layout = (ConstraintLayout) view;
        // i always holds the last ID looked up, so the exception below names the first image view
        // that was not found.
        int i = com.quanerex.android.security.security_ui.SecurityUiResourceIds.imgOfContext;
        final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = com.quanerex.android.security.security_ui.SecurityUiResourceIds.imgVpOfContext;
            final ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                return new RevealLayoutBinding(layout, layout, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(i)));
    }

    public static RevealLayoutBinding inflate(final LayoutInflater inflater) {
        // Inflated with a null parent and not attached, so the caller must add getRoot() to a
        // container itself.
        return bind(inflater.inflate(com.quanerex.android.security.security_ui.SecurityUiLayoutIds.security_ui_reveal, null, false));
    }
}
