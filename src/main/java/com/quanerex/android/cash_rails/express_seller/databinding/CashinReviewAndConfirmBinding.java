/*
 * Exposes the views of a review-and-confirm layout: account and card titles, an amount, a
 * description, edit and continue buttons, a user image and name, a ripple view and a background
 * view. bind performs eleven lookups in a fixed order and throws, naming the first id it could not
 * resolve. It also casts the root partway through, and that same root object fills the
 * constructor's rycContainer argument. inflate builds the layout detached and routes it through
 * bind.
 */
package com.quanerex.android.cash_rails.express_seller.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.express_seller.ResourceIds;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress;

public final class CashinReviewAndConfirmBinding implements ViewBinding {
    @NonNull
    public final AndesTextView accountTitle;

    @NonNull
    public final AndesTextView cardTitle;

    /**
     * Held as a plain View; the lookup has no cast, so any view class under the ripple id is
     * accepted.
     */
    @NonNull
    public final View ripple;

    @NonNull
    public final AndesMoneyAmount rycAmount;

    @NonNull
    public final ButtonProgress rycContinueButton;

    @NonNull
    public final AndesTextView rycDescription;

    @NonNull
    public final AndesButton rycEditButton;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Found under the id named view; it is a child of the root, not the root itself.
     */
    @NonNull
    public final View rootBackground;

    @NonNull
    public final CanvasImageView userImage;

    @NonNull
    public final AndesTextView userName;

    /**
     * Takes thirteen views but stores eleven; cardContainer and rycContainer get no field, so they
     * cannot be reached through this binding.
     */
    private CashinReviewAndConfirmBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final AndesTextView accountTitle,
            @NonNull final CardView cardContainer,
            @NonNull final AndesTextView cardTitle,
            @NonNull final View ripple,
            @NonNull final AndesMoneyAmount rycAmount,
            @NonNull final ConstraintLayout rycContainer,
            @NonNull final ButtonProgress rycContinueButton,
            @NonNull final AndesTextView rycDescription,
            @NonNull final AndesButton rycEditButton,
            @NonNull final CanvasImageView userImage,
            @NonNull final AndesTextView userName,
            @NonNull final View rootBackground) {
        this.root = root;
        this.accountTitle = accountTitle;
        this.cardTitle = cardTitle;
        this.ripple = ripple;
        this.rycAmount = rycAmount;
        this.rycContinueButton = rycContinueButton;
        this.rycDescription = rycDescription;
        this.rycEditButton = rycEditButton;
        this.userImage = userImage;
        this.userName = userName;
        this.rootBackground = rootBackground;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CashinReviewAndConfirmBinding bind(@NonNull View rootView) {

        // Holds the id of the lookup in progress, so the throw can name exactly the view that was
        // missing.
        int id;

        // Every failed lookup breaks to the throw below, so the first missing id in this order is
        // the one reported.
        missingId:
        {
            id = ResourceIds.account_title;
            AndesTextView accountTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (accountTitle == null) {
                break missingId;
            }

            // card_container must be found for bind to succeed, even though the instance keeps no
            // reference to it.
            id = ResourceIds.card_container;
            CardView cardContainer = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = ResourceIds.card_title;
            AndesTextView cardTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = ResourceIds.ripple;
            // There is no cast, so this step can only fail by the view being absent.
            View ripple = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ripple == null) {
                break missingId;
            }

            id = ResourceIds.ryc_amount;
            AndesMoneyAmount rycAmount = (AndesMoneyAmount) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rycAmount == null) {
                break missingId;
            }

            // The root is cast here, before the later lookups. So a root of the wrong type throws
            // ClassCastException even when a later child such as user_name is also missing. This
            // local then fills the rycContainer parameter.
            final ConstraintLayout root = (ConstraintLayout) rootView;

            id = ResourceIds.ryc_continue_button;
            ButtonProgress rycContinueButton = (ButtonProgress) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rycContinueButton == null) {
                break missingId;
            }

            id = ResourceIds.ryc_description;
            AndesTextView rycDescription = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rycDescription == null) {
                break missingId;
            }

            id = ResourceIds.ryc_edit_button;
            AndesButton rycEditButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rycEditButton == null) {
                break missingId;
            }

            id = ResourceIds.user_image;
            CanvasImageView userImage = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = ResourceIds.user_name;
            AndesTextView userName = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Looked up under view and stored as rootBackground; the error for a miss names view.
            id = ResourceIds.view;
            View rootBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rootBackground == null) {
                break missingId;
            }

            // rootView is passed twice: once as root and, through the local root, once as
            // rycContainer.
            return new CashinReviewAndConfirmBinding((ConstraintLayout) rootView, accountTitle,
                    cardContainer, cardTitle, ripple, rycAmount, root, rycContinueButton,
                    rycDescription, rycEditButton, userImage, userName, rootBackground);
        }

        // Reached only by a break; id still holds the failed lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CashinReviewAndConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and the caller must attach it.
        View view = inflater.inflate(com.quanerex.android.cash_rails.express_seller.ExpressSellerLayouts.cash_rails_express_seller_cashin_review_and_confirm, null, false);
            return CashinReviewAndConfirmBinding.bind(view);
    }
}
