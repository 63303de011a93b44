/*
 * Holds typed references to the children of a small product card, so callers can reach them
 * without repeated id lookups. The static bind method searches an existing view tree for nine
 * required children in a fixed order and stops at the first one that is absent. When all nine are
 * found, bind passes them and the root to the private constructor. The resulting object is
 * immutable, and getRoot returns the view given to bind, which may be of any View class because it
 * is never cast.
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
import com.quanerex.android.instore_ui_components.core.row.rating.DiscountGrouperView;
import com.quanerex.android.instore_ui_components.core.stepper.StepperViewImpCollapsableImage;

public final class CardProductSmallBinding implements ViewBinding {
    /**
     * Kept as the plain View passed to bind, so the card root is not required to be any particular
     * layout class.
     */
    public final View rootView;
    /**
     * smallBadge and mainPillsContainer are both DiscountGrouperView and differ only by the id
     * each was found under.
     */
    public final DiscountGrouperView smallBadge;
    public final MaterialCardView smallContainer;
    public final LinearLayout footerContainer;
    public final AndesMoneyAmount mainAmount;
    public final CanvasImageView mainImage;
    public final DiscountGrouperView mainPillsContainer;
    public final AndesTextView mainText;
    public final AndesMoneyAmount secondaryAmount;
    public final StepperViewImpCollapsableImage stepper;

    /**
     * Arguments are stored in the order received. Two pairs share a type (two DiscountGrouperView,
     * two AndesMoneyAmount), so a swapped argument in the call from bind would still compile and
     * would attach a field to the wrong view.
     */
    private CardProductSmallBinding(
            View view,
            DiscountGrouperView discountGrouperView,
            MaterialCardView materialCardView,
            LinearLayout linearLayout,
            AndesMoneyAmount andesMoneyAmount,
            CanvasImageView canvasImageView,
            DiscountGrouperView discountGrouperView2,
            AndesTextView andesTextView,
            AndesMoneyAmount andesMoneyAmount2,
            StepperViewImpCollapsableImage stepperViewImpCollapsableImage) {
        rootView = view;
        smallBadge = discountGrouperView;
        smallContainer = materialCardView;
        footerContainer = linearLayout;
        mainAmount = andesMoneyAmount;
        mainImage = canvasImageView;
        mainPillsContainer = discountGrouperView2;
        mainText = andesTextView;
        secondaryAmount = andesMoneyAmount2;
        stepper = stepperViewImpCollapsableImage;
    }

    /**
     * Call with the root of an already built card layout. Each lookup first stores its id in i, so
     * when a lookup returns null, that id is the one reported. For example, if the badge,
     * container and footer are found but the main amount is not, i holds the main amount id when
     * control falls to the throw. A child found under the right id but of another class fails the
     * cast with ClassCastException instead.
     */
    public static CardProductSmallBinding bind(final View view) {
        int i;
        i = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_card_product_small_badge;
        final DiscountGrouperView discountGrouperView = (DiscountGrouperView) ViewBindings.findChildViewById(view, i);
        if (discountGrouperView != null) {
            i = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_card_product_small_container;
            final MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
            if (materialCardView != null) {
                i = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_card_product_small_footer_container;
                final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_card_product_small_main_amount;
                    final AndesMoneyAmount andesMoneyAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, i);
                    if (andesMoneyAmount != null) {
                        i = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_card_product_small_main_image;
                        final CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                        if (canvasImageView != null) {
                            i = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_card_product_small_main_pills_container;
                            final DiscountGrouperView discountGrouperView2 = (DiscountGrouperView) ViewBindings.findChildViewById(view, i);
                            if (discountGrouperView2 != null) {
                                i = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_card_product_small_main_text;
                                final AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView != null) {
                                    i = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_card_product_small_secondary_amount;
                                    final AndesMoneyAmount andesMoneyAmount2 = (AndesMoneyAmount) ViewBindings.findChildViewById(view, i);
                                    if (andesMoneyAmount2 != null) {
                                        i = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_card_product_small_stepper;
                                        final StepperViewImpCollapsableImage stepperViewImpCollapsableImage = (StepperViewImpCollapsableImage) ViewBindings.findChildViewById(view, i);
                                        if (stepperViewImpCollapsableImage != null) {
                                            // Reached only when all nine lookups returned non-null
                                            // views.
                                            return new CardProductSmallBinding(view, discountGrouperView, materialCardView, linearLayout, andesMoneyAmount, canvasImageView, discountGrouperView2, andesTextView, andesMoneyAmount2, stepperViewImpCollapsableImage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id in i into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the view given to bind, which is the root rather than the smallContainer card
        // child.
        return rootView;
    }
}
