/*
 * Gives typed access to the views of the single-item vertical ad layout. bind looks up nineteen
 * child ids one after another, each one required, and wraps the root as a ConstraintLayout once
 * all are present. inflate produces a detached instance of the layout and passes it to bind. The
 * title, picture, both prices, rating bar, seller icon and text, and two groups become fields. The
 * price container, five spacers and four guidelines are only checked for presence, and getRoot
 * returns the root so the caller can attach it.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.LayoutIds;
import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.advertising.adn.presentation.RatingBar;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class DcaVerticalOneItemsBinding implements ViewBinding {
    /**
     * Set from the view given to bind, cast to ConstraintLayout. That cast is the last step, so it
     * only runs once every child lookup has succeeded.
     */
    public final ConstraintLayout rootView;
    /**
     * dcaReviewGroup and officialStoreGroup are ConstraintLayout Groups. Changing the visibility
     * of either one changes every view it references together.
     */
    public final Group dcaReviewGroup;
    public final ImageView dcaSellerIcon;
    public final AndesTextView dcaTvSeller;
    public final Group officialStoreGroup;
    /**
     * Holds the view with id old_price_andes_money_amount. priceAndesMoneyAmount holds the
     * price_andes_money_amount view. Both have the same type, so a mix-up between them compiles
     * but shows the wrong amount in each.
     */
    public final AndesMoneyAmount oldPriceAndesMoneyAmount;
    public final ImageView pictureImageView;
    public final AndesMoneyAmount priceAndesMoneyAmount;
    public final RatingBar reviewsComponents;
    public final AndesTextView titleAndesTextView;

    /**
     * Private, so only bind builds instances. The argument order mirrors bind's lookup order.
     * Neighbours of the same type (two Groups, ImageViews, AndesMoneyAmounts and AndesTextViews,
     * five Spaces, four Guidelines) mean a swapped argument compiles but binds the wrong view. The
     * LinearLayout, Space and Guideline arguments do not reach fields.
     */
    private DcaVerticalOneItemsBinding(ConstraintLayout constraintLayout, Group group, ImageView imageView, AndesTextView andesTextView, Group group2, AndesMoneyAmount andesMoneyAmount, ImageView imageView2, AndesMoneyAmount andesMoneyAmount2, LinearLayout linearLayout, Space space, RatingBar ratingBar, Space space2, Space space3, Space space4, AndesTextView andesTextView2, Space space5, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4) {
        this.rootView = constraintLayout;
        this.dcaReviewGroup = group;
        this.dcaSellerIcon = imageView;
        this.dcaTvSeller = andesTextView;
        this.officialStoreGroup = group2;
        this.oldPriceAndesMoneyAmount = andesMoneyAmount;
        this.pictureImageView = imageView2;
        this.priceAndesMoneyAmount = andesMoneyAmount2;
        this.reviewsComponents = ratingBar;
        this.titleAndesTextView = andesTextView2;
    }

    /**
     * i always holds the id of the lookup in progress, so the throw reports exactly the first view
     * that was not found. Example: if every view up to price_container exists but rating_space
     * does not, i holds rating_space when its null check fails, and the exception names that id. A
     * present view of the wrong class throws ClassCastException at its cast instead.
     */
    public static DcaVerticalOneItemsBinding bind(View view) {
        int i = ResourceIds.dca_review_group;
        Group group = (Group) ViewBindings.findChildViewById(view, i);
        if (group != null) {
            i = ResourceIds.dca_seller_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ResourceIds.dca_tv_seller;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    i = ResourceIds.official_store_group;
                    Group group2 = (Group) ViewBindings.findChildViewById(view, i);
                    if (group2 != null) {
                        i = ResourceIds.old_price_andes_money_amount;
                        AndesMoneyAmount andesMoneyAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, i);
                        if (andesMoneyAmount != null) {
                            i = ResourceIds.picture_image_view;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = ResourceIds.price_andes_money_amount;
                                AndesMoneyAmount andesMoneyAmount2 = (AndesMoneyAmount) ViewBindings.findChildViewById(view, i);
                                if (andesMoneyAmount2 != null) {
                                    // price_container must exist as a LinearLayout for bind to
                                    // succeed, even though the two price views are exposed
                                    // directly rather than through this container.
                                    i = ResourceIds.price_container;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout != null) {
                                        i = ResourceIds.rating_space;
                                        Space space = (Space) ViewBindings.findChildViewById(view, i);
                                        if (space != null) {
                                            i = ResourceIds.reviews_components;
                                            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, i);
                                            if (ratingBar != null) {
                                                i = ResourceIds.seller_space;
                                                Space space2 = (Space) ViewBindings.findChildViewById(view, i);
                                                if (space2 != null) {
                                                    i = ResourceIds.space_reviews_components;
                                                    Space space3 = (Space) ViewBindings.findChildViewById(view, i);
                                                    if (space3 != null) {
                                                        i = ResourceIds.space_title_bottom;
                                                        Space space4 = (Space) ViewBindings.findChildViewById(view, i);
                                                        if (space4 != null) {
                                                            i = ResourceIds.title_andes_text_view;
                                                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                            if (andesTextView2 != null) {
                                                                i = ResourceIds.verified_space;
                                                                Space space5 = (Space) ViewBindings.findChildViewById(view, i);
                                                                if (space5 != null) {
                                                                    // The four guideline lookups run end-image,
                                                                    // end-text, start-image, start-text. A layout that
                                                                    // drops any one of them makes bind throw, even
                                                                    // though no field refers to a guideline.
                                                                    i = ResourceIds.vertical_guideline_end_Image;
                                                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                                                                    if (guideline != null) {
                                                                        i = ResourceIds.vertical_guideline_end_text;
                                                                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                                                                        if (guideline2 != null) {
                                                                            i = ResourceIds.vertical_guideline_start_Image;
                                                                            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, i);
                                                                            if (guideline3 != null) {
                                                                                i = ResourceIds.vertical_guideline_start_text;
                                                                                Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, i);
                                                                                if (guideline4 != null) {
                                                                                    // Reached only with all nineteen views non-null.
                                                                                    // Because the root cast comes last, a wrong root
                                                                                    // type shows up as ClassCastException only after the
                                                                                    // child checks pass.
                                                                                    return new DcaVerticalOneItemsBinding((ConstraintLayout) view, group, imageView, andesTextView, group2, andesMoneyAmount, imageView2, andesMoneyAmount2, linearLayout, space, ratingBar, space2, space3, space4, andesTextView2, space5, guideline, guideline2, guideline3, guideline4);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the id left in i, which makes clear which view
        // the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates detached, with no parent and attachToRoot false, then binds. Adding getRoot() to a
     * container is left to the caller.
     */
    public static DcaVerticalOneItemsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.advertising_adn_lib_component_dca_vertical_one_items, null, false));
    }

    /**
     * Returns the ConstraintLayout root captured in bind.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
