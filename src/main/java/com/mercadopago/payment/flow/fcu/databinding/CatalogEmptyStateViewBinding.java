/*
 * Binds the catalog empty-state layout: a refresh button, an image and two text views inside a
 * constraint-layout root. inflate builds the tree detached and passes it to bind. bind looks the
 * four children up in order and throws a NullPointerException naming the first missing id. The
 * public fields give callers the root, the button and the image.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class CatalogEmptyStateViewBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Found under empty_state_button, the first id bind checks.
     */
    public final AndesButton refreshButton;

    /**
     * Found under iv_empty_state; it must be an ImageView or the cast in bind throws
     * ClassCastException.
     */
    public final ImageView emptyStateImage;

    private CatalogEmptyStateViewBinding(ConstraintLayout constraintLayout, AndesButton andesButton, ImageView imageView, AndesTextView baseline, AndesTextView title) {
        this.rootView = constraintLayout;
        this.refreshButton = andesButton;
        this.emptyStateImage = imageView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup first sets id, so a null result leaves the failing id for the throw. With
     * tv_empty_state_title missing, the three earlier lookups succeed and the message names
     * tv_empty_state_title.
     */
    public static CatalogEmptyStateViewBinding bind(View view) {
        Resources resources;
        int id = FcuViewIds.empty_state_button;
        AndesButton refreshButton = (AndesButton)ViewBindings.findChildViewById(view, id);
        if (refreshButton == null) {
        } else {
            id = FcuViewIds.iv_empty_state;
            ImageView emptyStateImage = (ImageView)ViewBindings.findChildViewById(view, id);
            if (emptyStateImage == null) {
            } else {
                id = FcuViewIds.tv_empty_state_subtitle;
                AndesTextView subtitleView = (AndesTextView)ViewBindings.findChildViewById(view, id);
                if (subtitleView == null) {
                } else {
                    id = FcuViewIds.tv_empty_state_title;
                    AndesTextView titleView = (AndesTextView)ViewBindings.findChildViewById(view, id);
                    if (titleView == null) {
                    } else {
                        // The root must itself be a ConstraintLayout, since the child search never
                        // returns the view it starts from.
                        CatalogEmptyStateViewBinding binding = new CatalogEmptyStateViewBinding((ConstraintLayout)view, refreshButton, emptyStateImage, subtitleView, titleView);
                        return binding;
                    }
                }
            }
        }
        resources = view.getResources();
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
        throw exception;
    }

    /**
     * The inflated root is not attached to any parent; the caller adds getRoot() where needed.
     */
    public static CatalogEmptyStateViewBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(LayoutRes.payment_flow_fcu_catalog_empty_state_view, null, false);
        return CatalogEmptyStateViewBinding.bind(root);
    }
}
