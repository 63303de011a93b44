/*
 * Binds an inflated market carousel item row, resolving its card, item and store images, title,
 * market amount view, collapsible stepper, tags and description to typed fields. inflate creates
 * the row layout without a parent and passes it to bind. bind checks IDs in a fixed order, throws
 * on the first one missing, and builds the binding only when all are found. Unlike the other row
 * bindings here, it has no skeleton placeholders, action views or row-click view.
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
import com.quanerex.android.instore_ui_components.core.R;
import com.quanerex.android.instore_ui_components.core.amountView.AmountMarketView;
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui.ItemTagContainerViewImp;
import com.quanerex.android.instore_ui_components.core.maindescription.MainDescriptionViewImp;
import com.quanerex.android.instore_ui_components.core.stepper.StepperViewImpCollapsable;

public final class CarouselMarketItemRowBinding implements ViewBinding {

    /**
     * Typed AmountMarketView rather than AmountView; bind casts to this class, so the layout must
     * use it under R.id.carousel_item_amount.
     */
    public final AmountMarketView carouselItemAmount;

    public final MaterialCardView carouselItemCard;

    public final CanvasImageView carouselItemImage;

    public final AndesTextView carouselItemTitle;

    public final CanvasImageView carouselStoreImage;

    /**
     * Typed StepperViewImpCollapsable, and bind casts to it, so a different stepper class under
     * this ID fails with ClassCastException.
     */
    public final StepperViewImpCollapsable discountsPayersCarouselStepper;

    public final ItemTagContainerViewImp itemTagContainerView;

    public final MainDescriptionViewImp mainDescription;

    /**
     * Root of the tree; bind casts the incoming view to ConstraintLayout, but only after all
     * children have been found.
     */
    private final ConstraintLayout rootView;

    /**
     * Assigns each argument to its field; the two CanvasImageView parameters are the item image
     * and then the store image, matching the argument order in bind.
     */
    private CarouselMarketItemRowBinding(ConstraintLayout constraintLayout2, AmountMarketView amountMarketView, MaterialCardView materialCardView, CanvasImageView canvasImageView, AndesTextView andesTextView, CanvasImageView canvasImageView2, StepperViewImpCollapsable stepperViewImpCollapsable, ItemTagContainerViewImp itemTagContainerViewImp, MainDescriptionViewImp mainDescriptionViewImp) {
        this.rootView = constraintLayout2;
        this.carouselItemAmount = amountMarketView;
        this.carouselItemCard = materialCardView;
        this.carouselItemImage = canvasImageView;
        this.carouselItemTitle = andesTextView;
        this.carouselStoreImage = canvasImageView2;
        this.discountsPayersCarouselStepper = stepperViewImpCollapsable;
        this.itemTagContainerView = itemTagContainerViewImp;
        this.mainDescription = mainDescriptionViewImp;
    }

    public static CarouselMarketItemRowBinding bind(View view) {
        // i tracks the ID currently being tried; when several views are missing, the one earliest
        // in this order is reported.
        int i = R.id.carousel_item_amount;
        AmountMarketView amountMarketView = (AmountMarketView) ViewBindings.findChildViewById(view, i);
        if (amountMarketView != null) {
            i = R.id.carousel_item_card;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
            if (materialCardView != null) {
                i = R.id.carousel_item_image;
                CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                if (canvasImageView != null) {
                    i = R.id.carousel_item_title;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        i = R.id.carousel_store_image;
                        CanvasImageView canvasImageView2 = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                        if (canvasImageView2 != null) {
                            i = R.id.discounts_payers_carousel_stepper;
                            StepperViewImpCollapsable stepperViewImpCollapsable = (StepperViewImpCollapsable) ViewBindings.findChildViewById(view, i);
                            if (stepperViewImpCollapsable != null) {
                                i = R.id.item_tag_container_view;
                                ItemTagContainerViewImp itemTagContainerViewImp = (ItemTagContainerViewImp) ViewBindings.findChildViewById(view, i);
                                if (itemTagContainerViewImp != null) {
                                    i = R.id.main_description;
                                    MainDescriptionViewImp mainDescriptionViewImp = (MainDescriptionViewImp) ViewBindings.findChildViewById(view, i);
                                    if (mainDescriptionViewImp != null) {
                                        // Reached only when every lookup returned non-null; the
                                        // root cast here can still throw ClassCastException.
                                        return new CarouselMarketItemRowBinding((ConstraintLayout) view, amountMarketView, materialCardView, canvasImageView, andesTextView, canvasImageView2, stepperViewImpCollapsable, itemTagContainerViewImp, mainDescriptionViewImp);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if main_description is absent, i ends as R.id.main_description and the
        // message ends with id/main_description.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CarouselMarketItemRowBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflation: a null parent and attachToRoot false leave the root unattached, so
        // the caller must add it and supply layout params.
        return bind(layoutInflater.inflate(R.layout.instore_ui_components_core_carousel_market_item_row, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout captured in bind, as a View.
        return this.rootView;
    }
}
