/*
 * Binds the views of the medium vertical two-item ad layout to typed fields, so callers can fill
 * them without repeated lookups. bind searches the root's children for seventeen ids in a fixed
 * order. Each id is required, and only after all are found does it build the object around the
 * root cast to ConstraintLayout. inflate creates the layout detached and passes it to bind. The
 * spacers and guidelines only take part in that presence check. The image, texts, prices, rating
 * bar, seller icon and three groups are kept as fields, and getRoot hands back the root for the
 * caller to attach.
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

public final class DcaVerticalMediumTwoItemsBinding implements ViewBinding {
    /**
     * The layout root. bind casts the passed view to ConstraintLayout, so a root of any other type
     * throws ClassCastException after all children have been found.
     */
    public final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group applies one visibility change to every view it references. Three
     * groups are held here so callers can show or hide each referenced set as a unit rather than
     * view by view.
     */
    public final Group dcaReviewGroup;
    public final ImageView dcaSellerIcon;
    public final AndesTextView dcaTvSeller;
    public final ImageView imageProduct;
    public final Group officialStoreGroup;
    /**
     * Two fields share the AndesMoneyAmount type, so they are told apart only by id: oldPrice
     * holds the view with id old_price, and priceAndesMoneyAmountProduct holds the one with id
     * price_andes_money_amount_product.
     */
    public final AndesMoneyAmount oldPrice;
    public final Group oldPriceGroup;
    public final AndesMoneyAmount priceAndesMoneyAmountProduct;
    public final RatingBar reviewsComponents;
    public final AndesTextView textProduct;

    /**
     * Private, so instances come only from bind. Arguments are positional, and several share a
     * type (three Groups, two ImageViews, two AndesMoneyAmounts, two AndesTextViews, five Spaces).
     * Reordering them still compiles but points fields at the wrong views. Only the non-Space,
     * non-Guideline arguments reach fields.
     */
    private DcaVerticalMediumTwoItemsBinding(ConstraintLayout constraintLayout, Group group, ImageView imageView, AndesTextView andesTextView, Space space, ImageView imageView2, Group group2, AndesMoneyAmount andesMoneyAmount, Group group3, AndesMoneyAmount andesMoneyAmount2, Space space2, Space space3, RatingBar ratingBar, Space space4, AndesTextView andesTextView2, Space space5, Guideline guideline, Guideline guideline2) {
        this.rootView = constraintLayout;
        this.dcaReviewGroup = group;
        this.dcaSellerIcon = imageView;
        this.dcaTvSeller = andesTextView;
        this.imageProduct = imageView2;
        this.officialStoreGroup = group2;
        this.oldPrice = andesMoneyAmount;
        this.oldPriceGroup = group3;
        this.priceAndesMoneyAmountProduct = andesMoneyAmount2;
        this.reviewsComponents = ratingBar;
        this.textProduct = andesTextView2;
    }

    /**
     * Each step stores the id in i before looking it up. When a lookup returns null, control falls
     * out of every nested if to the throw with i still naming that id. Example: dca_review_group
     * is found but dca_seller_icon is absent, so i stays at dca_seller_icon and the exception
     * names it. A view that exists under an id but has another class fails its cast with
     * ClassCastException instead.
     */
    public static DcaVerticalMediumTwoItemsBinding bind(View view) {
        int i = ResourceIds.dca_review_group;
        Group group = (Group) ViewBindings.findChildViewById(view, i);
        if (group != null) {
            i = ResourceIds.dca_seller_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ResourceIds.dca_tv_seller;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    i = ResourceIds.description_space;
                    Space space = (Space) ViewBindings.findChildViewById(view, i);
                    if (space != null) {
                        i = ResourceIds.image_product;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = ResourceIds.official_store_group;
                            Group group2 = (Group) ViewBindings.findChildViewById(view, i);
                            if (group2 != null) {
                                i = ResourceIds.old_price;
                                // The local names are shifted against the constructor's.
                                // andesMoneyAmount2 here is the old_price view and fills the
                                // constructor's oldPrice slot, while andesMoneyAmount3 is the
                                // current price.
                                AndesMoneyAmount andesMoneyAmount2 = (AndesMoneyAmount) ViewBindings.findChildViewById(view, i);
                                if (andesMoneyAmount2 != null) {
                                    i = ResourceIds.old_price_group;
                                    Group group3 = (Group) ViewBindings.findChildViewById(view, i);
                                    if (group3 != null) {
                                        i = ResourceIds.price_andes_money_amount_product;
                                        AndesMoneyAmount andesMoneyAmount3 = (AndesMoneyAmount) ViewBindings.findChildViewById(view, i);
                                        if (andesMoneyAmount3 != null) {
                                            i = ResourceIds.price_space;
                                            Space space2 = (Space) ViewBindings.findChildViewById(view, i);
                                            if (space2 != null) {
                                                i = ResourceIds.rating_space;
                                                Space space3 = (Space) ViewBindings.findChildViewById(view, i);
                                                if (space3 != null) {
                                                    i = ResourceIds.reviews_components;
                                                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, i);
                                                    if (ratingBar != null) {
                                                        i = ResourceIds.seller_space;
                                                        Space space4 = (Space) ViewBindings.findChildViewById(view, i);
                                                        if (space4 != null) {
                                                            i = ResourceIds.text_product;
                                                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                            if (andesTextView2 != null) {
                                                                i = ResourceIds.verified_space;
                                                                Space space5 = (Space) ViewBindings.findChildViewById(view, i);
                                                                if (space5 != null) {
                                                                    i = ResourceIds.vertical_guideline_end_image_item_horizontal;
                                                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                                                                    if (guideline != null) {
                                                                        i = ResourceIds.vertical_guideline_start_description_item_horizontal;
                                                                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                                                                        if (guideline2 != null) {
                                                                            // Reached only when all seventeen lookups are
                                                                            // non-null. The root cast happens here, after the
                                                                            // child checks.
                                                                            return new DcaVerticalMediumTwoItemsBinding((ConstraintLayout) view, group, imageView, andesTextView, space, imageView2, group2, andesMoneyAmount2, group3, andesMoneyAmount3, space2, space3, ratingBar, space4, andesTextView2, space5, guideline, guideline2);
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
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // The NullPointerException signals a layout that lacks a view this class requires.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and attachToRoot false, so the view comes back detached and the
     * caller must add getRoot() to a container. With no parent, the root's layout_ attributes are
     * not turned into layout params at this point.
     */
    public static DcaVerticalMediumTwoItemsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.advertising_adn_lib_component_dca_vertical_medium_two_items, null, false));
    }

    /**
     * Returns the same ConstraintLayout the binding wraps, which is what the ViewBinding contract
     * requires.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
