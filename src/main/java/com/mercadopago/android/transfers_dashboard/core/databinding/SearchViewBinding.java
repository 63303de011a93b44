/*
 * Gives typed access to the back button, clear icon and text field of the search bar layout. bind
 * checks five child IDs in a fixed order and returns a binding only if every one resolves; the
 * first absent ID ends the chain and is named in a NullPointerException. inflate builds the layout
 * detached and delegates to bind, and getRoot returns the root LinearLayout.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchViewBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;

    public final ImageView backButton;
    public final ImageView imageClear;
    public final EditText searchEditText;

    private SearchViewBinding(LinearLayout root, ImageView backButton,
            ImageView imageClear, EditText searchEditText, ConstraintLayout searchEditTextContainer,
            ImageView searchImageView) {
        this.root = root;
        this.backButton = backButton;
        this.imageClear = imageClear;
        this.searchEditText = searchEditText;
    }

    /**
     * Each lookup runs only after the previous one succeeded, so the order here decides which ID
     * the exception reports when several are missing.
     */
    public static SearchViewBinding bind(View view) {
        // Tracks the ID being looked up; after a failed check it is the one reported, e.g.
        // back_button if nothing is found, since the chain stops there.
        int id;
        id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.back_button;
        ImageView backButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.image_clear;
            ImageView imageClear = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageClear != null) {
                id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.search_edit_text;
                EditText searchEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (searchEditText != null) {
                    id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.search_edit_text_container;
                    ConstraintLayout searchEditTextContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (searchEditTextContainer != null) {
                        id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.search_image_view;
                        ImageView searchImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (searchImageView != null) {
                            // The cast requires the layout's top view to be a LinearLayout; any
                            // other root fails with ClassCastException.
                            return new SearchViewBinding((LinearLayout) view, backButton, imageClear, searchEditText, searchEditTextContainer, searchImageView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name so the message is
        // readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SearchViewBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds.transfers_dashboard_core_search_view, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
