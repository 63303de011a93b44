/*
 * Binds a large product card layout to nine required child views: two discount grouper views, a
 * card container, a footer, two money amounts, an image, a text and a stepper. bind checks them
 * one at a time in a fixed order and builds the binding only when every lookup succeeds; otherwise
 * it throws with the ID that failed. There is no inflate method, so callers supply a view that is
 * already inflated. The root is kept as a plain View and is never cast, so any view type that
 * holds these children can be bound.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.ResourceIds;
import com.quanerex.android.instore_ui_components.core.row.rating.DiscountGrouperView;
import com.quanerex.android.instore_ui_components.core.stepper.StepperViewImpCollapsableImage;

public final class CardProductLargeBinding implements ViewBinding {
    /**
     * badge and pillsContainer share the type DiscountGrouperView and are told apart only by the
     * IDs that bind looks up for them.
     */
    public final DiscountGrouperView badge;
    public final MaterialCardView container;
    public final LinearLayout footerContainer;
    public final AndesMoneyAmount mainAmount;
    public final CanvasImageView mainImage;
    public final AndesTextView mainText;
    public final DiscountGrouperView pillsContainer;
    /**
     * Typed as View, so getRoot returns the view passed to bind unchanged, whatever its class.
     */
    public final View rootView;
    public final AndesMoneyAmount secondaryAmount;
    public final StepperViewImpCollapsableImage stepper;

    /**
     * The arguments follow lookup order, with pillsContainer before mainText, which differs from
     * the order the fields are declared in. Swapping two arguments of the same type, such as badge
     * and pillsContainer or mainAmount and secondaryAmount, would still compile but would bind the
     * wrong views.
     */
    private CardProductLargeBinding(View rootView, DiscountGrouperView badge, MaterialCardView container, LinearLayout footerContainer, AndesMoneyAmount mainAmount, CanvasImageView mainImage, DiscountGrouperView pillsContainer, AndesTextView mainText, AndesMoneyAmount secondaryAmount, StepperViewImpCollapsableImage stepper) {
        this.rootView = rootView;
        this.badge = badge;
        this.container = container;
        this.footerContainer = footerContainer;
        this.mainAmount = mainAmount;
        this.mainImage = mainImage;
        this.pillsContainer = pillsContainer;
        this.mainText = mainText;
        this.secondaryAmount = secondaryAmount;
        this.stepper = stepper;
    }

    /**
     * Each lookup is reached only if every earlier one returned non-null, so this order decides
     * which ID is reported when several children are missing. For example, if both the footer and
     * the stepper are absent, the badge and container lookups succeed and the footer lookup fails.
     * The message then names the footer container ID, and the stepper is never checked.
     */
    public static CardProductLargeBinding bind(View view) {
        int id = ResourceIds.instore_ui_components_card_product_large_badge;
        DiscountGrouperView discountGrouperView = (DiscountGrouperView) ViewBindings.findChildViewById(view, id);
        if (discountGrouperView != null) {
            id = ResourceIds.instore_ui_components_card_product_large_container;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (materialCardView != null) {
                id = ResourceIds.instore_ui_components_card_product_large_footer_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = ResourceIds.instore_ui_components_card_product_large_main_amount;
                    AndesMoneyAmount andesMoneyAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
                    if (andesMoneyAmount != null) {
                        id = ResourceIds.instore_ui_components_card_product_large_main_image;
                        CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                        if (canvasImageView != null) {
                            id = ResourceIds.instore_ui_components_card_product_large_main_pills_container;
                            DiscountGrouperView discountGrouperView2 = (DiscountGrouperView) ViewBindings.findChildViewById(view, id);
                            if (discountGrouperView2 != null) {
                                id = ResourceIds.instore_ui_components_card_product_large_main_text;
                                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (andesTextView != null) {
                                    id = ResourceIds.instore_ui_components_card_product_large_secondary_amount;
                                    AndesMoneyAmount andesMoneyAmount2 = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
                                    if (andesMoneyAmount2 != null) {
                                        id = ResourceIds.instore_ui_components_card_product_large_stepper;
                                        StepperViewImpCollapsableImage stepperViewImpCollapsableImage = (StepperViewImpCollapsableImage) ViewBindings.findChildViewById(view, id);
                                        if (stepperViewImpCollapsableImage != null) {
                                            return new CardProductLargeBinding(view, discountGrouperView, materialCardView, linearLayout, andesMoneyAmount, canvasImageView, discountGrouperView2, andesTextView, andesMoneyAmount2, stepperViewImpCollapsableImage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null, and getResourceName maps it to a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
