/*
 * Binds an inflated carousel item row, resolving its card, images, title, amount, stepper, tags,
 * description, action button and skeleton placeholders to typed fields in one pass. inflate builds
 * the row layout detached from any parent and passes it to bind. bind walks the IDs in a fixed
 * order, stops at the first one missing and throws; only when every lookup succeeds does it cast
 * the root and call the private constructor. All fields are final, so a binding stays tied to the
 * view tree it was built from.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.R;
import com.quanerex.android.instore_ui_components.core.amountView.AmountView;
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui.ItemTagContainerViewImp;
import com.quanerex.android.instore_ui_components.core.maindescription.MainDescriptionViewImp;
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.skeleton.SkeletonRectangleView;
import com.quanerex.android.instore_ui_components.core.stepper.StepperViewImpSmall;

public final class CarouselItemRowBinding2 implements ViewBinding {

    public final SkeletonRectangleView amountSkeletonView;

    public final LinearLayout carouselActionsContainer;

    public final AndesButton carouselItemAction;

    public final AmountView carouselItemAmount;

    public final MaterialCardView carouselItemCard;

    public final CanvasImageView carouselItemImage;

    public final AndesTextView carouselItemTitle;

    public final CanvasImageView carouselStoreImage;

    public final StepperViewImpSmall discountsPayersCarouselStepper;

    /**
     * Typed as a plain View because bind applies no cast to the
     * R.id.discounts_payers_list_row_click lookup, so a view of any class with that ID is
     * accepted.
     */
    public final View discountsPayersListRowClick;

    public final ItemTagContainerViewImp itemTagContainerView;

    public final MainDescriptionViewImp mainDescription;

    /**
     * Root of the bound tree, returned by getRoot; bind casts the passed view to ConstraintLayout,
     * so only a layout whose root has that class can be bound.
     */
    private final ConstraintLayout rootView;

    public final SkeletonRectangleView titleSkeletonView;

    // The image skeleton view is looked up by bind() but not kept as a field.
    private CarouselItemRowBinding2(ConstraintLayout constraintLayout2, SkeletonRectangleView skeletonRectangleView, LinearLayout linearLayout, AndesButton andesButton, AmountView amountView, MaterialCardView materialCardView, CanvasImageView canvasImageView, AndesTextView andesTextView, CanvasImageView canvasImageView2, StepperViewImpSmall stepperViewImpSmall, View view, SkeletonRectangleView skeletonRectangleView2, ItemTagContainerViewImp itemTagContainerViewImp, MainDescriptionViewImp mainDescriptionViewImp, SkeletonRectangleView skeletonRectangleView3) {
        this.rootView = constraintLayout2;
        this.amountSkeletonView = skeletonRectangleView;
        this.carouselActionsContainer = linearLayout;
        this.carouselItemAction = andesButton;
        this.carouselItemAmount = amountView;
        this.carouselItemCard = materialCardView;
        this.carouselItemImage = canvasImageView;
        this.carouselItemTitle = andesTextView;
        this.carouselStoreImage = canvasImageView2;
        this.discountsPayersCarouselStepper = stepperViewImpSmall;
        this.discountsPayersListRowClick = view;
        this.itemTagContainerView = itemTagContainerViewImp;
        this.mainDescription = mainDescriptionViewImp;
        this.titleSkeletonView = skeletonRectangleView3;
    }

    public static CarouselItemRowBinding2 bind(View view) {
        // Each step stores the ID in i before looking it up, so the single throw after the nested
        // checks reports the first ID that came back null, not the last one in the list.
        int i = R.id.amount_skeleton_view;
        // The cast applies to the lookup result, so a view that exists under this ID but has
        // another class fails here with ClassCastException rather than the missing-view exception.
        SkeletonRectangleView skeletonRectangleView = (SkeletonRectangleView) ViewBindings.findChildViewById(view, i);
        if (skeletonRectangleView != null) {
            i = R.id.carousel_actions_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.carousel_item_action;
                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                if (andesButton != null) {
                    i = R.id.carousel_item_amount;
                    AmountView amountView = (AmountView) ViewBindings.findChildViewById(view, i);
                    if (amountView != null) {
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
                                        StepperViewImpSmall stepperViewImpSmall = (StepperViewImpSmall) ViewBindings.findChildViewById(view, i);
                                        if (stepperViewImpSmall != null) {
                                            i = R.id.discounts_payers_list_row_click;
                                            View rowClickView = ViewBindings.findChildViewById(view, i);
                                            if (rowClickView != null) {
                                                // This skeleton must still be present for bind to
                                                // return at all, so removing it from the layout
                                                // breaks binding even though the constructor drops
                                                // it.
                                                i = R.id.image_skeleton_view;
                                                SkeletonRectangleView skeletonRectangleView2 = (SkeletonRectangleView) ViewBindings.findChildViewById(view, i);
                                                if (skeletonRectangleView2 != null) {
                                                    i = R.id.item_tag_container_view;
                                                    ItemTagContainerViewImp itemTagContainerViewImp = (ItemTagContainerViewImp) ViewBindings.findChildViewById(view, i);
                                                    if (itemTagContainerViewImp != null) {
                                                        i = R.id.main_description;
                                                        MainDescriptionViewImp mainDescriptionViewImp = (MainDescriptionViewImp) ViewBindings.findChildViewById(view, i);
                                                        if (mainDescriptionViewImp != null) {
                                                            i = R.id.title_skeleton_view;
                                                            SkeletonRectangleView skeletonRectangleView3 = (SkeletonRectangleView) ViewBindings.findChildViewById(view, i);
                                                            if (skeletonRectangleView3 != null) {
                                                                // The root cast runs only after every child lookup
                                                                // has passed, so a root of the wrong class shows up
                                                                // as ClassCastException, never as the missing-view
                                                                // message.
                                                                return new CarouselItemRowBinding2((ConstraintLayout) view, skeletonRectangleView, linearLayout, andesButton, amountView, materialCardView, canvasImageView, andesTextView, canvasImageView2, stepperViewImpSmall, rowClickView, skeletonRectangleView2, itemTagContainerViewImp, mainDescriptionViewImp, skeletonRectangleView3);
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
        // Worked case: if carousel_item_title is absent, i was last set to
        // R.id.carousel_item_title, control falls out of every enclosing if, and the message ends
        // with id/carousel_item_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root has no parent and
     * the caller must add it to a container; layout_ attributes on the root element are not turned
     * into layout params without a parent.
     */
    public static CarouselItemRowBinding2 inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.instore_ui_components_core_carousel_item_row, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout that bind received, widened to View as the ViewBinding
        // interface requires.
        return this.rootView;
    }
}
