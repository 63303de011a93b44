/*
 * Binds the card layout, whose root is a ConstraintLayout, to fields for its badge, big button
 * with chevron and text, close button, image with constraint and shimmer wrappers, title, subtitle
 * and divider. inflate builds the tree and passes it to bind. bind performs twelve lookups in a
 * fixed order and returns a binding only when each one finds a view. If any lookup finds nothing,
 * bind throws and reports the id that failed. The root view is exposed twice, as root and as
 * rootLayout.
 */
package com.quanerex.android.merch_realestates.merchrealestates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesLayouts;
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesResourceIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class CardViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesBadgePill badgeCard;
    public final ConstraintLayout buttonBigCard;
    public final ImageView buttonChevron;
    public final AndesTextView buttonText;
    public final ImageButton cardCloseButton;
    public final ImageView cardImage;
    public final ConstraintLayout cardImageConstraint;
    public final ShimmerFrameLayout cardImageShimmerLayout;
    /**
     * Holds the same object as root, because bind passes the cast root view for both parameters.
     */
    public final ConstraintLayout rootLayout;
    public final AndesTextView subtitleCard;
    public final AndesTextView titleCard;
    /**
     * Kept as a plain View because its lookup is not cast, so any view type under that id is
     * accepted.
     */
    public final View viewDivider;

    /**
     * Only bind constructs instances, and only after every required lookup has succeeded.
     */
    private CardViewBinding(ConstraintLayout root, ConstraintLayout constraintDescriptionCard, AndesBadgePill badgeCard, ConstraintLayout buttonBigCard, ImageView buttonChevron, AndesTextView buttonText, ImageButton cardCloseButton, ImageView cardImage, ConstraintLayout cardImageConstraint, ShimmerFrameLayout cardImageShimmerLayout, ConstraintLayout rootLayout, AndesTextView subtitleCard, AndesTextView titleCard, View viewDivider) {
        this.root = root;
        this.badgeCard = badgeCard;
        this.buttonBigCard = buttonBigCard;
        this.buttonChevron = buttonChevron;
        this.buttonText = buttonText;
        this.cardCloseButton = cardCloseButton;
        this.cardImage = cardImage;
        this.cardImageConstraint = cardImageConstraint;
        this.cardImageShimmerLayout = cardImageShimmerLayout;
        this.rootLayout = rootLayout;
        this.subtitleCard = subtitleCard;
        this.titleCard = titleCard;
        this.viewDivider = viewDivider;
    }

    /**
     * Inflates card_view with no parent and attachToRoot false, leaving the result detached until
     * the caller adds it.
     */
    public static CardViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(MerchRealestatesLayouts.card_view, null, false));
    }

    /**
     * Walks the required ids one by one with ViewBindings.findChildViewById. Each result is cast
     * to its expected widget class, so a view of the wrong class throws ClassCastException instead
     * of being treated as missing.
     */
    public static CardViewBinding bind(View view) {
        // The first lookup starts the chain; if it fails, the message names
        // constraintDescriptionCard.
        int id = MerchRealestatesResourceIds.constraintDescriptionCard;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = MerchRealestatesResourceIds.merch_realestates_badge_card;
            AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
            if (andesBadgePill != null) {
                id = MerchRealestatesResourceIds.merch_realestates_button_big_card;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout2 != null) {
                    id = MerchRealestatesResourceIds.merch_realestates_button_chevron;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = MerchRealestatesResourceIds.merch_realestates_button_text;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView != null) {
                            id = MerchRealestatesResourceIds.merch_realestates_card_close_button;
                            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                            if (imageButton != null) {
                                id = MerchRealestatesResourceIds.merch_realestates_card_image;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    id = MerchRealestatesResourceIds.merch_realestates_card_image_constraint;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout3 != null) {
                                        id = MerchRealestatesResourceIds.merch_realestates_card_image_shimmer_layout;
                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                        if (shimmerFrameLayout != null) {
                                            // Cast here, after the first nine lookups succeed; if
                                            // the root is not a ConstraintLayout,
                                            // ClassCastException is thrown only when those
                                            // children exist.
                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) view;
                                            id = MerchRealestatesResourceIds.merch_realestates_subtitle_card;
                                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                            if (andesTextView2 != null) {
                                                id = MerchRealestatesResourceIds.merch_realestates_title_card;
                                                AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                if (andesTextView3 != null) {
                                                    id = MerchRealestatesResourceIds.merch_realestates_view_divider;
                                                    // No cast is applied to the divider, so it is only
                                                    // checked for presence.
                                                    View dividerView = ViewBindings.findChildViewById(view, id);
                                                    if (dividerView != null) {
                                                        // constraintLayout4 is passed both first and
                                                        // eleventh, filling root and rootLayout with the
                                                        // same view.
                                                        return new CardViewBinding(constraintLayout4, constraintLayout, andesBadgePill, constraintLayout2, imageView, andesTextView, imageButton, imageView2, constraintLayout3, shimmerFrameLayout, constraintLayout4, andesTextView2, andesTextView3, dividerView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Falls through to here from whichever check failed; id still holds that lookup's id, for
        // example merch_realestates_card_close_button when the close button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the root ConstraintLayout, the same object as rootLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
