/*
 * Binds a layout with a ConstraintLayout root, an image view, and the card that holds the image.
 * inflate builds the tree with no parent and passes it to bind. bind casts the root, then looks up
 * the image and then its card, and builds the binding only when both are found. A missing id ends
 * in a NullPointerException that gives its resource name.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

/** ViewBinding for the moneyout_profile_account_icon layout. */
public final class ProfileAccountIconBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, because bind passes the one cast root for both
     * parameters.
     */
    public final ConstraintLayout layout;

    public final ImageView groupedAccountsImage;

    /**
     * Card around the image, found by its own id; changes to it affect the container and not the
     * image itself.
     */
    public final CardView groupedAccountsImageContainer;

    private ProfileAccountIconBinding(
        ConstraintLayout rootView,
        ConstraintLayout layout,
        ImageView groupedAccountsImage,
        CardView groupedAccountsImageContainer
    ) {
        this.rootView = rootView;
        this.layout = layout;
        this.groupedAccountsImage = groupedAccountsImage;
        this.groupedAccountsImageContainer = groupedAccountsImageContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Precondition: view is a ConstraintLayout. The cast on the first line of the block runs
     * before any lookup, so the wrong root type throws ClassCastException even when both children
     * exist.
     */
    public static ProfileAccountIconBinding bind(View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            ConstraintLayout layout = (ConstraintLayout) view;
            id = ViewIds.dashboard_grouped_accounts_image;
            ImageView groupedAccountsImage = ViewBindings.findChildViewById(view, id);
            if (groupedAccountsImage == null) {
                break missingId;
            }

            id = ViewIds.dashboard_grouped_accounts_image_container;
            CardView groupedAccountsImageContainer = ViewBindings.findChildViewById(view, id);
            if (groupedAccountsImageContainer == null) {
                break missingId;
            }

            // The root appears twice here, as rootView and as layout, which is why those two
            // fields are always identical.
            return new ProfileAccountIconBinding((ConstraintLayout) view, layout, groupedAccountsImage, groupedAccountsImageContainer);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The root is returned unattached; callers must add it to a parent.
     */
    public static ProfileAccountIconBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_profile_account_icon, null, false));
    }
}
