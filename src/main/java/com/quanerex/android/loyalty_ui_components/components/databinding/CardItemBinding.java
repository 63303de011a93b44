/*
 * Binds the card item layout, a ConstraintLayout root with nine required descendants, one of which
 * is wrapped in its own PartnerContentBinding. inflate builds a detached tree and passes it to
 * bind. bind looks each ID up below the root in a fixed order, casts the result to its field type,
 * and builds the binding only when all nine are present. The first missing ID stops the chain and
 * is reported by resource name in a NullPointerException, so the IDs after it are never checked.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.components.LayoutRes;
import com.quanerex.android.loyalty_ui_components.components.ResourceIds;
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCardDraweeView;

public final class CardItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final Guideline contentGuideline;

    public final View gradientView;

    public final View imageView;

    public final View solidColorView;

    public final ConstraintLayout cardInsideConstraint;

    public final LoyaltyCardDraweeView backgroundImage;

    public final CardView flyingCard;

    public final RecyclerView logosList;

    /**
     * This field holds a nested binding made by PartnerContentBinding.bind from the view found
     * under the partner content ID, not the raw view.
     */
    public final PartnerContentBinding partnerContent;

    /**
     * The parameter order differs from the field declaration order, and bind passes its arguments
     * by position. Reordering either side would silently swap same-typed View fields such as
     * gradientView, imageView and solidColorView.
     */
    private CardItemBinding(
        ConstraintLayout rootView,
        Guideline contentGuideline,
        View gradientView,
        View imageView,
        View solidColorView,
        ConstraintLayout cardInsideConstraint,
        RecyclerView logosList,
        PartnerContentBinding partnerContent,
        CardView flyingCard,
        LoyaltyCardDraweeView backgroundImage) {
        this.rootView = rootView;
        this.contentGuideline = contentGuideline;
        this.gradientView = gradientView;
        this.imageView = imageView;
        this.solidColorView = solidColorView;
        this.cardInsideConstraint = cardInsideConstraint;
        this.backgroundImage = backgroundImage;
        this.flyingCard = flyingCard;
        this.logosList = logosList;
        this.partnerContent = partnerContent;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CardItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutRes.loyalty_ui_components_card_item, null, false));
    }

    public static CardItemBinding bind(View rootView) {
        int id;
        // Any break below skips the return and reaches the throw, with id still set to the ID that
        // was just tried.
        missingId: {
            id = ResourceIds.loy_flying_card_content_guideline;
            // The lookup searches the descendants of rootView. The cast throws ClassCastException
            // if a view of another class carries this ID, before the null check is reached.
            Guideline contentGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (contentGuideline == null) {
                break missingId;
            }

            id = ResourceIds.loy_flying_card_view_gradient;
            // Plain View lookups need no cast, so a view of any class under this ID is accepted.
            View gradientView = ViewBindings.findChildViewById(rootView, id);
            if (gradientView == null) {
                break missingId;
            }

            id = ResourceIds.loy_flying_card_view_image;
            View imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.loy_flying_card_view_solid_color;
            View solidColorView = ViewBindings.findChildViewById(rootView, id);
            if (solidColorView == null) {
                break missingId;
            }

            id = ResourceIds.loyalty_ui_components_card_inside_constraint;
            ConstraintLayout cardInsideConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardInsideConstraint == null) {
                break missingId;
            }

            id = ResourceIds.loyalty_ui_components_card_logos_rv;
            RecyclerView logosList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (logosList == null) {
                break missingId;
            }

            id = ResourceIds.loyalty_ui_components_card_partner_content;
            View partnerContentView = ViewBindings.findChildViewById(rootView, id);
            if (partnerContentView == null) {
                break missingId;
            }
            // The nested bind runs before the flying card and background image lookups, so any
            // failure inside it surfaces ahead of a missing ID that follows.
            PartnerContentBinding partnerContent = PartnerContentBinding.bind(partnerContentView);

            id = ResourceIds.loyalty_ui_components_flying_card;
            CardView flyingCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (flyingCard == null) {
                break missingId;
            }

            id = ResourceIds.partner_background_image;
            LoyaltyCardDraweeView backgroundImage = (LoyaltyCardDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            // The root is cast here, after every lookup, so a non-ConstraintLayout root is
            // reported only when all nine descendants exist.
            return new CardItemBinding((ConstraintLayout) rootView, contentGuideline, gradientView, imageView, solidColorView, cardInsideConstraint, logosList, partnerContent, flyingCard, backgroundImage);
        }
        // Here missingId is a String local, separate from the block label of the same name, and it
        // carries the resource name into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
