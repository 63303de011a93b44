/*
 * Binds an error-state layout with a ConstraintLayout root and five required children: an action
 * shown as text, an image, a message, a title, and a retry button. inflate creates the tree with
 * no parent and passes it to bind. bind looks up the five ids in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException with that resource name. When all five
 * are found, the private constructor stores them once, and callers then fill the texts and set the
 * click handlers through these references.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

/**
 * ViewBinding for the moneyout_recent_contacts_errors_view layout.
 */
public final class RecentContactsErrorsViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Declared as a text view even though its id names a button, so callers can use only text-view
     * methods on it through this field.
     */
    public final AndesTextView recentContactErrorButton;

    /**
     * Image view from the material library found by its id; any shape set on it in the layout
     * stays on it.
     */
    public final ShapeableImageView recentContactErrorImage;

    public final AndesTextView recentContactErrorMessage;

    public final AndesTextView recentContactErrorTitle;

    /**
     * The separate button widget, distinct from the text-styled action above; a click handler set
     * here reaches only the retry control.
     */
    public final AndesButton recentContactRetryButton;

    private RecentContactsErrorsViewBinding(
        ConstraintLayout rootView,
        AndesTextView recentContactErrorButton,
        ShapeableImageView recentContactErrorImage,
        AndesTextView recentContactErrorMessage,
        AndesTextView recentContactErrorTitle,
        AndesButton recentContactRetryButton
    ) {
        this.rootView = rootView;
        this.recentContactErrorButton = recentContactErrorButton;
        this.recentContactErrorImage = recentContactErrorImage;
        this.recentContactErrorMessage = recentContactErrorMessage;
        this.recentContactErrorTitle = recentContactErrorTitle;
        this.recentContactRetryButton = recentContactRetryButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookup order: error button, error image, error message, error title, retry button. All five
     * are required, so a layout missing any one of them fails here.
     */
    public static RecentContactsErrorsViewBinding bind(View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.recent_contact_error_button;
            AndesTextView recentContactErrorButton = ViewBindings.findChildViewById(view, id);
            if (recentContactErrorButton == null) {
                break missingId;
            }

            id = ViewIds.recent_contact_error_image;
            ShapeableImageView recentContactErrorImage = ViewBindings.findChildViewById(view, id);
            if (recentContactErrorImage == null) {
                break missingId;
            }

            id = ViewIds.recent_contact_error_message;
            AndesTextView recentContactErrorMessage = ViewBindings.findChildViewById(view, id);
            if (recentContactErrorMessage == null) {
                break missingId;
            }

            id = ViewIds.recent_contact_error_title;
            AndesTextView recentContactErrorTitle = ViewBindings.findChildViewById(view, id);
            if (recentContactErrorTitle == null) {
                break missingId;
            }

            // Example: a layout that has the first four views but not the retry button reaches
            // this point, and the break leaves id at ViewIds.recent_contact_retry_button, which is
            // the id the error message names.
            id = ViewIds.recent_contact_retry_button;
            AndesButton recentContactRetryButton = ViewBindings.findChildViewById(view, id);
            if (recentContactRetryButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child lookup succeeds.
            return new RecentContactsErrorsViewBinding((ConstraintLayout) view, recentContactErrorButton, recentContactErrorImage, recentContactErrorMessage, recentContactErrorTitle, recentContactRetryButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The root comes back with no parent; the caller attaches it.
     */
    public static RecentContactsErrorsViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_recent_contacts_errors_view, null, false));
    }
}
