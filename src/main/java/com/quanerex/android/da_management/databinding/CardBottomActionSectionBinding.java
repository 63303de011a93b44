/*
 * Binds the bottom action section layout to typed fields. Its root ConstraintLayout is exposed
 * twice, as both rootView and container, next to a chevron image and a title text. bind looks up
 * the chevron, then the title, and throws on the first one absent. inflate builds the layout
 * without a parent and routes it through bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class CardBottomActionSectionBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final ImageView chevron;
    public final AndesTextView title;
    public final ConstraintLayout rootView;

    private CardBottomActionSectionBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.chevron = imageView;
        this.title = andesTextView;
    }

    public static CardBottomActionSectionBinding bind(View view) {
        // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
        // with ClassCastException even when children are also missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = DaManagementIds.chevron;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // Reassigning id before each lookup makes the exception below name whichever view was
            // missing: chevron if the first check fails, title otherwise.
            id = DaManagementIds.title;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                // The same cast root fills the first two arguments, so rootView and container
                // refer to one object.
                return new CardBottomActionSectionBinding(constraintLayout, constraintLayout, imageView, andesTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardBottomActionSectionBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(LayoutIds.da_management_card_bottom_action_section, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
