/*
 * Binds the cross-selling item layout, a ConstraintLayout root with twenty-six required
 * descendants, to typed fields. inflate builds a detached tree and hands it to bind. bind looks
 * each ID up below the root in a fixed order and casts the result to its declared type. The
 * binding is built only when every lookup succeeds, and the root is stored twice, as rootView and
 * as contentLayout. The first missing ID ends the chain with a NullPointerException naming it, and
 * the IDs after it are never checked.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.components.LayoutRes;
import com.quanerex.android.loyalty_ui_components.components.ResourceIds;
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCardDraweeView;

public final class CrossSellingItemBinding implements ViewBinding {

    /**
     * This is the same object as contentLayout, since bind passes the cast root into both
     * parameters.
     */
    public final ConstraintLayout rootView;

    public final ImageView bottomGiftIcon;

    public final LinearLayout bottomPill;

    public final TextView bottomPillText;

    public final ImageView bottomTickIcon;

    public final CardView itemCard;

    public final ConstraintLayout cardPill;

    public final TextView cardPillText;

    /**
     * This field holds the root itself, not a child found by ID.
     */
    public final ConstraintLayout contentLayout;

    public final LoyaltyCardDraweeView partnerItemImage;

    public final ConstraintLayout partnerItemImageShadow;

    public final TextView partnerItemSubtitle;

    /**
     * The Grid-suffixed text views are looked up under their own IDs, separate from their plain
     * counterparts, and both must exist for bind to succeed.
     */
    public final TextView partnerItemSubtitleGrid;

    public final TextView partnerItemTitle;

    public final TextView partnerItemTitleGrid;

    public final TextView partnerItemTopTitle;

    public final TextView partnerItemTopTitleGrid;

    public final LoyaltyCardDraweeView partnerLogo;

    public final ConstraintLayout partnerLogoBottomConstraint;

    public final LoyaltyCardDraweeView partnerLogoNarrow;

    public final ConstraintLayout partnerCenterConstraint;

    public final LoyaltyCardDraweeView itemAdvertisement;

    public final TextView itemLabel;

    /**
     * This is a plain View found under the loyalty_ui_components_view7 ID, with no cast, so a view
     * of any class there is accepted.
     */
    public final View firstSpacer;

    public final View secondSpacer;

    public final View thirdSpacer;

    /**
     * Arguments are taken by position, and many share a type, such as the nine TextView
     * parameters. A reordering mistake here or in bind still compiles but binds the wrong view to
     * a field.
     */
    private CrossSellingItemBinding(
        ConstraintLayout rootView,
        CardView itemCard,
        ConstraintLayout contentLayout,
        LoyaltyCardDraweeView partnerLogo,
        ConstraintLayout partnerLogoBottomConstraint,
        LoyaltyCardDraweeView partnerLogoNarrow,
        ConstraintLayout partnerCenterConstraint,
        LinearLayout partnerItemGridLabels,
        LoyaltyCardDraweeView partnerItemImage,
        ConstraintLayout partnerItemImageShadow,
        TextView partnerItemSubtitle,
        TextView partnerItemSubtitleGrid,
        TextView partnerItemTitle,
        TextView partnerItemTitleGrid,
        TextView partnerItemTopTitle,
        TextView partnerItemTopTitleGrid,
        ImageView bottomGiftIcon,
        LinearLayout bottomPill,
        TextView bottomPillText,
        ImageView bottomTickIcon,
        ConstraintLayout cardPill,
        TextView cardPillText,
        LoyaltyCardDraweeView itemAdvertisement,
        TextView itemLabel,
        ConstraintLayout relativeLayout,
        View firstSpacer,
        View secondSpacer,
        View thirdSpacer) {
        this.rootView = rootView;
        this.itemCard = itemCard;
        this.contentLayout = contentLayout;
        this.partnerLogo = partnerLogo;
        this.partnerLogoBottomConstraint = partnerLogoBottomConstraint;
        this.partnerLogoNarrow = partnerLogoNarrow;
        this.partnerCenterConstraint = partnerCenterConstraint;
        this.partnerItemImage = partnerItemImage;
        this.partnerItemImageShadow = partnerItemImageShadow;
        this.partnerItemSubtitle = partnerItemSubtitle;
        this.partnerItemSubtitleGrid = partnerItemSubtitleGrid;
        this.partnerItemTitle = partnerItemTitle;
        this.partnerItemTitleGrid = partnerItemTitleGrid;
        this.partnerItemTopTitle = partnerItemTopTitle;
        this.partnerItemTopTitleGrid = partnerItemTopTitleGrid;
        this.bottomGiftIcon = bottomGiftIcon;
        this.bottomPill = bottomPill;
        this.bottomPillText = bottomPillText;
        this.bottomTickIcon = bottomTickIcon;
        this.cardPill = cardPill;
        this.cardPillText = cardPillText;
        this.itemAdvertisement = itemAdvertisement;
        this.itemLabel = itemLabel;
        this.firstSpacer = firstSpacer;
        this.secondSpacer = secondSpacer;
        this.thirdSpacer = thirdSpacer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CrossSellingItemBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the tree detached, so the caller must add
        // getRoot() to a parent itself.
        return bind(inflater.inflate(LayoutRes.loyalty_ui_components_cross_selling_item, null, false));
    }

    public static CrossSellingItemBinding bind(View rootView) {
        int id;
        // Each break below skips the return and lands on the throw, with id still holding the ID
        // that failed.
        missingId: {
            // itemCard is checked before the root is cast, so a missing card ID is reported even
            // when the root has the wrong type.
            id = ResourceIds.loy_cardview_item_card_view;
            CardView itemCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (itemCard == null) {
                break missingId;
            }

            // The cast runs after the first lookup, so a non-ConstraintLayout root throws
            // ClassCastException here, once itemCard is found and ahead of any later missing ID.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = ResourceIds.loy_partner_card_logo;
            // Each lookup searches the descendants of rootView. A view of another class under the
            // ID throws ClassCastException at the cast instead of reaching the null check.
            LoyaltyCardDraweeView partnerLogo = (LoyaltyCardDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (partnerLogo == null) {
                break missingId;
            }

            id = ResourceIds.loy_partner_card_logo_bottom_constraint;
            ConstraintLayout partnerLogoBottomConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (partnerLogoBottomConstraint == null) {
                break missingId;
            }

            id = ResourceIds.loy_partner_card_logo_narrow;
            LoyaltyCardDraweeView partnerLogoNarrow = (LoyaltyCardDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (partnerLogoNarrow == null) {
                break missingId;
            }

            id = ResourceIds.loy_partner_center_constraint;
            ConstraintLayout partnerCenterConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (partnerCenterConstraint == null) {
                break missingId;
            }

            // This view is required like the rest, so a missing grid-labels ID ends binding at
            // this point.
            id = ResourceIds.loy_partner_item_grid_labels;
            LinearLayout partnerItemGridLabels = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (partnerItemGridLabels == null) {
                break missingId;
            }

            id = ResourceIds.loy_partner_item_image;
            LoyaltyCardDraweeView partnerItemImage = (LoyaltyCardDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (partnerItemImage == null) {
                break missingId;
            }

            id = ResourceIds.loy_partner_item_image_shadow;
            ConstraintLayout partnerItemImageShadow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (partnerItemImageShadow == null) {
                break missingId;
            }

            // The plain and grid title and subtitle pairs are checked plain first, so if only the
            // grid view is missing, the grid ID is the one reported.
            id = ResourceIds.loy_partner_item_subtitle;
            TextView partnerItemSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (partnerItemSubtitle == null) {
                break missingId;
            }

            id = ResourceIds.loy_partner_item_subtitle_grid;
            TextView partnerItemSubtitleGrid = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (partnerItemSubtitleGrid == null) {
                break missingId;
            }

            id = ResourceIds.loy_partner_item_title;
            TextView partnerItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (partnerItemTitle == null) {
                break missingId;
            }

            id = ResourceIds.loy_partner_item_title_grid;
            TextView partnerItemTitleGrid = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (partnerItemTitleGrid == null) {
                break missingId;
            }

            id = ResourceIds.loy_partner_item_toptitle;
            TextView partnerItemTopTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (partnerItemTopTitle == null) {
                break missingId;
            }

            id = ResourceIds.loy_partner_item_toptitle_grid;
            TextView partnerItemTopTitleGrid = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (partnerItemTopTitleGrid == null) {
                break missingId;
            }

            // The order of the checks, not the ID prefix, decides which missing ID is reported.
            // For example, if both bottom_pill and item_label were missing, the message names
            // bottom_pill because it is checked first.
            id = ResourceIds.loyalty_cross_selling_bottom_gift_icon;
            ImageView bottomGiftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bottomGiftIcon == null) {
                break missingId;
            }

            id = ResourceIds.loyalty_cross_selling_bottom_pill;
            LinearLayout bottomPill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomPill == null) {
                break missingId;
            }

            id = ResourceIds.loyalty_cross_selling_bottom_pill_text;
            TextView bottomPillText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomPillText == null) {
                break missingId;
            }

            id = ResourceIds.loyalty_cross_selling_bottom_tick_icon;
            ImageView bottomTickIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bottomTickIcon == null) {
                break missingId;
            }

            id = ResourceIds.loyalty_cross_selling_card_pill;
            ConstraintLayout cardPill = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardPill == null) {
                break missingId;
            }

            id = ResourceIds.loyalty_cross_selling_card_pill_text;
            TextView cardPillText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardPillText == null) {
                break missingId;
            }

            id = ResourceIds.loyalty_cross_selling_item_advertisement;
            // Like partnerLogo and partnerItemImage, this view must be a LoyaltyCardDraweeView, or
            // the cast fails.
            LoyaltyCardDraweeView itemAdvertisement = (LoyaltyCardDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (itemAdvertisement == null) {
                break missingId;
            }

            id = ResourceIds.loyalty_cross_selling_item_label;
            TextView itemLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemLabel == null) {
                break missingId;
            }

            // This ID must resolve to a ConstraintLayout, or the cast throws ClassCastException,
            // and it is required for bind to succeed.
            id = ResourceIds.loyalty_ui_components_relativelayout;
            ConstraintLayout relativeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = ResourceIds.loyalty_ui_components_view7;
            // The three plain View lookups come last, so they are reported only after every other
            // view is present, and they take no cast.
            View firstSpacer = ViewBindings.findChildViewById(rootView, id);
            if (firstSpacer == null) {
                break missingId;
            }

            id = ResourceIds.loyalty_ui_components_view8;
            View secondSpacer = ViewBindings.findChildViewById(rootView, id);
            if (secondSpacer == null) {
                break missingId;
            }

            id = ResourceIds.loyalty_ui_components_view9;
            View thirdSpacer = ViewBindings.findChildViewById(rootView, id);
            if (thirdSpacer == null) {
                break missingId;
            }

            // contentLayout is passed twice, filling both rootView and contentLayout. The
            // arguments must stay in the constructor's parameter order.
            return new CrossSellingItemBinding(contentLayout, itemCard,
                contentLayout, partnerLogo, partnerLogoBottomConstraint, partnerLogoNarrow,
                partnerCenterConstraint, partnerItemGridLabels, partnerItemImage, partnerItemImageShadow,
                partnerItemSubtitle, partnerItemSubtitleGrid, partnerItemTitle, partnerItemTitleGrid,
                partnerItemTopTitle, partnerItemTopTitleGrid, bottomGiftIcon, bottomPill, bottomPillText,
                bottomTickIcon, cardPill, cardPillText, itemAdvertisement, itemLabel, relativeLayout, firstSpacer,
                secondSpacer, thirdSpacer);
        }
        // Here missingId is a String local, separate from the block label. getResourceName throws
        // Resources.NotFoundException for an ID that is not in the resources, instead of letting
        // the code reach the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name is the failure contract that every
        // binding in this document shares.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
