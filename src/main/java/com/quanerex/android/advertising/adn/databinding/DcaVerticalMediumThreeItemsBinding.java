/*
 * Binds a product card layout with a seller name and icon, a product image and title, current and
 * old price amounts, a rating bar, and visibility groups for the reviews and official-store parts.
 * bind checks sixteen child ids in a fixed order and then casts the root to ConstraintLayout.
 * inflate creates a detached copy of the layout and passes it to bind. Spaces and guidelines must
 * exist but are not kept, so a layout change that removes one makes every bind throw, even though
 * no field refers to it.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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

/**
 * Instances come only from bind, and every field is final.
 */
public final class DcaVerticalMediumThreeItemsBinding implements ViewBinding {
    /**
     * The Group fields apply their visibility to the views they reference. Hiding dcaReviewGroup
     * or officialStoreGroup hides a set of views without touching each one.
     */
    public final Group dcaReviewGroup;
    public final ImageView dcaSellerIcon;
    public final AndesTextView dcaTvSeller;
    public final ImageView imageProduct;
    public final Group officialStoreGroup;
    /**
     * bind maps old_price to oldPrice and price_andes_money_amount_product to
     * priceAndesMoneyAmount. Swapping those ids in the layout would swap which amount each field
     * holds.
     */
    public final AndesMoneyAmount oldPrice;
    public final AndesMoneyAmount priceAndesMoneyAmount;
    public final ConstraintLayout rootView;
    /**
     * reviewsComponents is the RatingBar found under reviews_components.
     */
    public final RatingBar reviewsComponents;
    public final AndesTextView textProduct;

    /**
     * The root comes first, then the found views in bind's lookup order. The five Space and two
     * Guideline arguments are dropped.
     */
    private DcaVerticalMediumThreeItemsBinding(ConstraintLayout constraintLayout, Group group, ImageView imageView, AndesTextView andesTextView, Space space, ImageView imageView2, Group group2, AndesMoneyAmount andesMoneyAmount, AndesMoneyAmount andesMoneyAmount2, Space space2, Space space3, RatingBar ratingBar, Space space4, AndesTextView andesTextView2, Space space5, Guideline guideline, Guideline guideline2) {
        this.rootView = constraintLayout;
        this.dcaReviewGroup = group;
        this.dcaSellerIcon = imageView;
        this.dcaTvSeller = andesTextView;
        this.imageProduct = imageView2;
        this.officialStoreGroup = group2;
        this.oldPrice = andesMoneyAmount;
        this.priceAndesMoneyAmount = andesMoneyAmount2;
        this.reviewsComponents = ratingBar;
        this.textProduct = andesTextView2;
    }

    /**
     * Example of the stop rule: if old_price is missing, the six lookups before it succeed, the
     * seventh returns null, and the message names old_price. The price and later ids are never
     * queried.
     */
    public static DcaVerticalMediumThreeItemsBinding bind(View view) {
        int id = ResourceIds.dca_review_group;
        Group group = (Group) ViewBindings.findChildViewById(view, id);
        if (group != null) {
            id = ResourceIds.dca_seller_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ResourceIds.dca_tv_seller;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = ResourceIds.description_space;
                    Space space = (Space) ViewBindings.findChildViewById(view, id);
                    if (space != null) {
                        // image_product is also a required id in DcaRabbitHoleItemBinding. Each
                        // bind searches only under the view it is given, so the same name in both
                        // layouts does not clash.
                        id = ResourceIds.image_product;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = ResourceIds.official_store_group;
                            Group group2 = (Group) ViewBindings.findChildViewById(view, id);
                            if (group2 != null) {
                                id = ResourceIds.old_price;
                                AndesMoneyAmount andesMoneyAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
                                if (andesMoneyAmount != null) {
                                    id = ResourceIds.price_andes_money_amount_product;
                                    AndesMoneyAmount andesMoneyAmount2 = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
                                    if (andesMoneyAmount2 != null) {
                                        id = ResourceIds.price_space;
                                        Space space2 = (Space) ViewBindings.findChildViewById(view, id);
                                        if (space2 != null) {
                                            id = ResourceIds.rating_space;
                                            Space space3 = (Space) ViewBindings.findChildViewById(view, id);
                                            if (space3 != null) {
                                                id = ResourceIds.reviews_components;
                                                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, id);
                                                if (ratingBar != null) {
                                                    id = ResourceIds.seller_space;
                                                    Space space4 = (Space) ViewBindings.findChildViewById(view, id);
                                                    if (space4 != null) {
                                                        id = ResourceIds.text_product;
                                                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                        if (andesTextView2 != null) {
                                                            id = ResourceIds.verified_space;
                                                            Space space5 = (Space) ViewBindings.findChildViewById(view, id);
                                                            if (space5 != null) {
                                                                id = ResourceIds.vertical_guideline_end_image_item_horizontal;
                                                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                if (guideline != null) {
                                                                    id = ResourceIds.vertical_guideline_start_description_item_horizontal;
                                                                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                    if (guideline2 != null) {
                                                                        // The root cast happens only after every child has
                                                                        // been found. A root that is not a ConstraintLayout
                                                                        // fails with ClassCastException, not the
                                                                        // missing-view message.
                                                                        return new DcaVerticalMediumThreeItemsBinding((ConstraintLayout) view, group, imageView, andesTextView, space, imageView2, group2, andesMoneyAmount, andesMoneyAmount2, space2, space3, ratingBar, space4, andesTextView2, space5, guideline, guideline2);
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
        // id holds the id whose lookup failed, turned into a readable name by the view's
        // Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DcaVerticalMediumThreeItemsBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToRoot false. The returned tree is detached, and
        // the caller must add getRoot to a container.
        return bind(layoutInflater.inflate(LayoutIds.advertising_adn_lib_component_dca_vertical_medium_three_items, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the ConstraintLayout root typed as a plain View.
        return this.rootView;
    }
}
