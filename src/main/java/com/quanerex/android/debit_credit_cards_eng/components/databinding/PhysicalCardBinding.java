/*
 * Gives typed access to the physical-card layout: a badge pill, a background image, left and right
 * images, and a shimmer container, all under a ConstraintLayout root. bind checks nine child ids
 * in a fixed order and builds the binding only if every one resolves. Otherwise it reports the
 * first missing id. inflate builds the layout detached and delegates to bind. The physicalCard
 * field and rootView hold the same object, so either can be used to attach or style the card
 * container.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class PhysicalCardBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesBadgePill badgePillPhysicalCard;
    /**
     * This is the same ConstraintLayout as rootView; bind passes the root for both arguments.
     */
    public final ConstraintLayout physicalCard;
    public final ImageView imgBackgroundPhysicalCard;
    public final ImageView imgLeftPhysicalLogo;
    public final ImageView imgRightPhysicalCardPayment;
    public final ShimmerFrameLayout shimmerContainerPhysicalCard;

    private PhysicalCardBinding(
        ConstraintLayout rootView,
        AndesBadgePill badgePillPhysicalCard,
        ConstraintLayout physicalCard,
        ImageView imgBackgroundPhysicalCard,
        ImageView imgLeftPhysicalLogo,
        ImageView imgRightPhysicalCardPayment,
        ImageView shimmerBackgroundImage,
        ShimmerFrameLayout shimmerContainerPhysicalCard,
        ImageView shimmerImgLeft,
        ImageView shimmerImgRight,
        ImageView shimmerPill) {
        this.rootView = rootView;
        this.badgePillPhysicalCard = badgePillPhysicalCard;
        this.physicalCard = physicalCard;
        this.imgBackgroundPhysicalCard = imgBackgroundPhysicalCard;
        this.imgLeftPhysicalLogo = imgLeftPhysicalLogo;
        this.imgRightPhysicalCardPayment = imgRightPhysicalCardPayment;
        this.shimmerContainerPhysicalCard = shimmerContainerPhysicalCard;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PhysicalCardBinding bind(View rootView) {
        // The order of lookups decides which id a failure reports. The badge pill comes first, so
        // a layout missing every child reports badgePillPhysicalCard.
        int i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.badgePillPhysicalCard;
        AndesBadgePill badgePillPhysicalCard = (AndesBadgePill) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
        if (badgePillPhysicalCard != null) {
            // The root is cast right after the badge is found and before the other lookups. A root
            // that is not a ConstraintLayout therefore throws ClassCastException even if later
            // children are missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.imgBackgroundPhysicalCard;
            ImageView imgBackgroundPhysicalCard = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
            if (imgBackgroundPhysicalCard != null) {
                i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.imgLeftPhysicalLogo;
                ImageView imgLeftPhysicalLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                if (imgLeftPhysicalLogo != null) {
                    i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.imgRightPhysicalCardPayment;
                    ImageView imgRightPhysicalCardPayment = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                    if (imgRightPhysicalCardPayment != null) {
                        // The four shimmer placeholder images, shimmerBackgroundImage,
                        // shimmerImgLeft, shimmerImgRight and shimmerPill, are required just like
                        // the visible card views. A layout without one of them makes bind throw.
                        i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.shimmerBackgroundImage;
                        ImageView shimmerBackgroundImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                        if (shimmerBackgroundImage != null) {
                            i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.shimmerContainerPhysicalCard;
                            ShimmerFrameLayout shimmerContainerPhysicalCard = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                            if (shimmerContainerPhysicalCard != null) {
                                i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.shimmerImgLeft;
                                ImageView shimmerImgLeft = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                                if (shimmerImgLeft != null) {
                                    i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.shimmerImgRight;
                                    ImageView shimmerImgRight = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                                    if (shimmerImgRight != null) {
                                        i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.shimmerPill;
                                        ImageView shimmerPill = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                                        if (shimmerPill != null) {
                                            // The same cast root is given both as rootView and as
                                            // physicalCard.
                                            return new PhysicalCardBinding(
                                                constraintLayout,
                                                badgePillPhysicalCard,
                                                constraintLayout,
                                                imgBackgroundPhysicalCard,
                                                imgLeftPhysicalLogo,
                                                imgRightPhysicalCardPayment,
                                                shimmerBackgroundImage,
                                                shimmerContainerPhysicalCard,
                                                shimmerImgLeft,
                                                shimmerImgRight,
                                                shimmerPill);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // i still holds the id of the check that failed. For example, if everything up to the
        // shimmer container resolves but shimmerImgLeft does not, the message names
        // shimmerImgLeft.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PhysicalCardBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent leaves the root detached. Its layout_ attributes take
        // effect only once the caller adds it to a parent.
        return bind(inflater.inflate(com.quanerex.android.debit_credit_cards_eng.components.LayoutIds.debit_credit_cards_eng_components_physical_card_view, null, false));
    }
}
