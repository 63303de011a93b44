/*
 * Gives typed access to the eight required children of a carousel item row whose root is a
 * ConstraintLayout. inflate builds the row layout without a parent and passes it to bind. bind can
 * also be called on a row that was inflated elsewhere. bind looks up each child in a fixed order
 * and throws on the first one that is missing; only after all lookups succeed does it cast the
 * root and build the immutable binding that getRoot exposes.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.amountView.AmountMarketView;
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui.ItemTagContainerViewImp;
import com.quanerex.android.instore_ui_components.core.maindescription.MainDescriptionViewImp;
import com.quanerex.android.instore_ui_components.core.stepper.StepperViewImpCollapsable;

public final class CarouselItemRowBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root when it constructs the binding.
     */
    public final ConstraintLayout rootView;
    public final AmountMarketView amount;
    public final MaterialCardView card;
    /**
     * image and storeImage are both CanvasImageView, and the constructor tells them apart only by
     * argument position.
     */
    public final CanvasImageView image;
    public final AndesTextView title;
    public final CanvasImageView storeImage;
    public final StepperViewImpCollapsable stepper;
    public final ItemTagContainerViewImp itemTagContainer;
    public final MainDescriptionViewImp mainDescription;

    private CarouselItemRowBinding(
            ConstraintLayout constraintLayout,
            AmountMarketView amountMarketView,
            MaterialCardView materialCardView,
            CanvasImageView canvasImageView,
            AndesTextView andesTextView,
            CanvasImageView canvasImageView2,
            StepperViewImpCollapsable stepperViewImpCollapsable,
            ItemTagContainerViewImp itemTagContainerViewImp,
            MainDescriptionViewImp mainDescriptionViewImp) {
        rootView = constraintLayout;
        amount = amountMarketView;
        card = materialCardView;
        image = canvasImageView;
        title = andesTextView;
        storeImage = canvasImageView2;
        stepper = stepperViewImpCollapsable;
        itemTagContainer = itemTagContainerViewImp;
        mainDescription = mainDescriptionViewImp;
    }

    /**
     * i tracks the id of the latest lookup, so the thrown message names the first missing child.
     * For example, with amount, card and image present but the title absent, the chain stops at
     * the title check and the message carries the carousel_item_title resource name. The root is
     * cast to ConstraintLayout only in the return statement, so a root of another class passes
     * every lookup and then fails with ClassCastException.
     */
    public static CarouselItemRowBinding bind(final View view) {
        int i;
        i = com.quanerex.android.instore_ui_components.core.R.id.carousel_item_amount;
        final AmountMarketView amountMarketView = (AmountMarketView) ViewBindings.findChildViewById(view, i);
        if (amountMarketView != null) {
            i = com.quanerex.android.instore_ui_components.core.R.id.carousel_item_card;
            final MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
            if (materialCardView != null) {
                i = com.quanerex.android.instore_ui_components.core.R.id.carousel_item_image;
                final CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                if (canvasImageView != null) {
                    i = com.quanerex.android.instore_ui_components.core.R.id.carousel_item_title;
                    final AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        i = com.quanerex.android.instore_ui_components.core.R.id.carousel_store_image;
                        final CanvasImageView canvasImageView2 = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                        if (canvasImageView2 != null) {
                            i = com.quanerex.android.instore_ui_components.core.R.id.discounts_payers_carousel_stepper;
                            final StepperViewImpCollapsable stepperViewImpCollapsable = (StepperViewImpCollapsable) ViewBindings.findChildViewById(view, i);
                            if (stepperViewImpCollapsable != null) {
                                i = com.quanerex.android.instore_ui_components.core.R.id.item_tag_container_view;
                                final ItemTagContainerViewImp itemTagContainerViewImp = (ItemTagContainerViewImp) ViewBindings.findChildViewById(view, i);
                                if (itemTagContainerViewImp != null) {
                                    i = com.quanerex.android.instore_ui_components.core.R.id.main_description;
                                    final MainDescriptionViewImp mainDescriptionViewImp = (MainDescriptionViewImp) ViewBindings.findChildViewById(view, i);
                                    if (mainDescriptionViewImp != null) {
                                        return new CarouselItemRowBinding((ConstraintLayout) view, amountMarketView, materialCardView, canvasImageView, andesTextView, canvasImageView2, stepperViewImpCollapsable, itemTagContainerViewImp, mainDescriptionViewImp);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passing a null parent with attachToRoot false returns the layout root detached, and its
     * layout_ attributes are not turned into LayoutParams; the caller must add getRoot to a
     * container itself.
     */
    public static CarouselItemRowBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.quanerex.android.instore_ui_components.core.R.layout.instore_ui_components_core_carousel_corridor_item_row, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Same object as the view passed to bind.
        return rootView;
    }
}
