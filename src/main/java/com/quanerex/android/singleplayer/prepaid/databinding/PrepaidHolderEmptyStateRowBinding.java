/*
 * Binds an empty state row: a root constraint layout with an image view and a title text view.
 * bind checks the image first and then the title, and returns a binding only when both exist;
 * otherwise it throws with the id that failed. inflate makes the layout with no parent and uses
 * bind. Root and container refer to one view.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.prepaid.common.ui.GenericImageView;

import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class PrepaidHolderEmptyStateRowBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final GenericImageView imageView;
    public final ConstraintLayout root;
    public final AndesTextView titleTextView;

    private PrepaidHolderEmptyStateRowBinding(final ConstraintLayout rootView, final ConstraintLayout container, final GenericImageView imageView, final AndesTextView titleTextView) {
        this.root = rootView;
        this.container = container;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
    }

    public static PrepaidHolderEmptyStateRowBinding bind(final View view) {
        // The root is cast before any lookup here, so a root of the wrong type fails before either
        // child is checked.
        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
        // Holds the id being looked up, so a missing view is reported by its own id.
        int id = PrepaidIds.emptyStateRowImageView;
        final GenericImageView genericImageView = (GenericImageView)ViewBindings.findChildViewById(view, id);
        if (genericImageView != null) {
            id = PrepaidIds.emptyStateRowTitleTextView;
            final AndesTextView andesTextView = (AndesTextView)ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                return new PrepaidHolderEmptyStateRowBinding(constraintLayout, constraintLayout, genericImageView, andesTextView);
            }
        }
        // If the image is missing, id still holds emptyStateRowImageView and the title is never
        // looked up; if only the title is missing, id has moved on to emptyStateRowTitleTextView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PrepaidHolderEmptyStateRowBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_empty_state_row, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
