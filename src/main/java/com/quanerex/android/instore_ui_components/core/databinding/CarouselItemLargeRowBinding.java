/*
 * Binds the large-row carousel item layout, whose root must be a ConstraintLayout, to its child
 * views. inflate builds the tree from the layout resource and calls bind; bind can also be given a
 * tree inflated elsewhere. bind looks up sixteen ids in a fixed order, nesting one check per
 * lookup, and only when every one is found casts the root and calls the private constructor;
 * otherwise it throws, naming the id that was missing. The fourteen public fields then share those
 * view instances, and getRoot returns the cast root.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;
import com.quanerex.android.instore_ui_components.core.amountView.AmountView;
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui.ItemTagContainerViewImp;
import com.quanerex.android.instore_ui_components.core.maindescription.MainDescriptionViewImp;
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.skeleton.SkeletonRectangleView;
import com.quanerex.android.instore_ui_components.core.stepper.StepperViewImpSmall;

/**
 * The constructor is private, so every instance comes from bind with all lookups already checked
 * non-null.
 */
public final class CarouselItemLargeRowBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ConstraintLayout only at the final step of bind.
     */
    public final ConstraintLayout rootView;
    public final SkeletonRectangleView amountSkeletonView;
    public final AmountView carouselItemAmount;
    public final MaterialCardView carouselItemCard;
    public final CanvasImageView carouselItemImage;
    public final AndesTextView carouselItemTitle;
    public final CanvasImageView carouselStoreImage;
    /**
     * Plain View because its lookup is not cast; any view class with this id is accepted.
     */
    public final View carouselStoreImageDimmer;
    public final SkeletonRectangleView coverSkeletonView;
    public final StepperViewImpSmall discountsPayersCarouselStepper;
    /**
     * Likewise uncast, so only its presence under the root is required.
     */
    public final View discountsPayersListRowClick;
    public final ItemTagContainerViewImp itemTagContainerView;
    public final MainDescriptionViewImp mainDescription;
    public final SkeletonRectangleView titleSkeletonView;

    /**
     * Argument order must match the single call in bind. Types repeat (three
     * SkeletonRectangleView, two CanvasImageView, two View), so a swap in either place compiles
     * yet puts the wrong view in a field.
     */
    private CarouselItemLargeRowBinding(ConstraintLayout constraintLayout, SkeletonRectangleView skeletonRectangleView, LinearLayout linearLayout, AndesButton andesButton, AmountView amountView, MaterialCardView materialCardView, CanvasImageView canvasImageView, AndesTextView andesTextView, CanvasImageView canvasImageView2, View view, SkeletonRectangleView skeletonRectangleView2, StepperViewImpSmall stepperViewImpSmall, View view2, ItemTagContainerViewImp itemTagContainerViewImp, MainDescriptionViewImp mainDescriptionViewImp, SkeletonRectangleView skeletonRectangleView3) {
        this.rootView = constraintLayout;
        this.amountSkeletonView = skeletonRectangleView;
        this.carouselItemAmount = amountView;
        this.carouselItemCard = materialCardView;
        this.carouselItemImage = canvasImageView;
        this.carouselItemTitle = andesTextView;
        this.carouselStoreImage = canvasImageView2;
        this.carouselStoreImageDimmer = view;
        this.coverSkeletonView = skeletonRectangleView2;
        this.discountsPayersCarouselStepper = stepperViewImpSmall;
        this.discountsPayersListRowClick = view2;
        this.itemTagContainerView = itemTagContainerViewImp;
        this.mainDescription = mainDescriptionViewImp;
        this.titleSkeletonView = skeletonRectangleView3;
    }

    /**
     * Each lookup sets i first, then searches under the root; a null drops through every enclosing
     * if to the throw. For example, with all views present except
     * discounts_payers_carousel_stepper, the first ten lookups pass, the eleventh returns null,
     * and the exception names that stepper.
     */
    public static CarouselItemLargeRowBinding bind(View view) {
        // Starting i at the first id means the throw always names a real lookup, even if the very
        // first one fails.
        int i = ResourceIds.amount_skeleton_view;
        SkeletonRectangleView skeletonRectangleView = (SkeletonRectangleView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (skeletonRectangleView != null) {
            // carousel_actions_container and carousel_item_action are required here: if either is
            // absent bind throws, even though neither has a field in this class.
            i = ResourceIds.carousel_actions_container;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = ResourceIds.carousel_item_action;
                AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (andesButton != null) {
                    i = ResourceIds.carousel_item_amount;
                    AmountView amountView = (AmountView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (amountView != null) {
                        i = ResourceIds.carousel_item_card;
                        MaterialCardView materialCardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (materialCardView != null) {
                            i = ResourceIds.carousel_item_image;
                            CanvasImageView canvasImageView = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (canvasImageView != null) {
                                i = ResourceIds.carousel_item_title;
                                AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (andesTextView != null) {
                                    i = ResourceIds.carousel_store_image;
                                    CanvasImageView canvasImageView2 = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (canvasImageView2 != null) {
                                        i = ResourceIds.carousel_store_image_dimmer;
                                        // Not cast, so only null causes failure for this id.
                                        View dimmerView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (dimmerView != null) {
                                            // The cover skeleton is required and is the one stored
                                            // as coverSkeletonView.
                                            i = ResourceIds.cover_skeleton_view;
                                            SkeletonRectangleView skeletonRectangleView2 = (SkeletonRectangleView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (skeletonRectangleView2 != null) {
                                                i = ResourceIds.discounts_payers_carousel_stepper;
                                                StepperViewImpSmall stepperViewImpSmall = (StepperViewImpSmall) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                if (stepperViewImpSmall != null) {
                                                    i = ResourceIds.discounts_payers_list_row_click;
                                                    View rowClickView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                    if (rowClickView != null) {
                                                        i = ResourceIds.item_tag_container_view;
                                                        ItemTagContainerViewImp itemTagContainerViewImp = (ItemTagContainerViewImp) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                        if (itemTagContainerViewImp != null) {
                                                            i = ResourceIds.main_description;
                                                            MainDescriptionViewImp mainDescriptionViewImp = (MainDescriptionViewImp) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                            if (mainDescriptionViewImp != null) {
                                                                i = ResourceIds.title_skeleton_view;
                                                                SkeletonRectangleView skeletonRectangleView3 = (SkeletonRectangleView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                if (skeletonRectangleView3 != null) {
                                                                    // The root cast comes last, so a layout with every
                                                                    // child present but a root that is not a
                                                                    // ConstraintLayout fails here with
                                                                    // ClassCastException rather than the missing-view
                                                                    // message.
                                                                    return new CarouselItemLargeRowBinding((ConstraintLayout) view, skeletonRectangleView, linearLayout, andesButton, amountView, materialCardView, canvasImageView, andesTextView, canvasImageView2, dimmerView, skeletonRectangleView2, stepperViewImpSmall, rowClickView, itemTagContainerViewImp, mainDescriptionViewImp, skeletonRectangleView3);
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
        // getResourceName converts the numeric id in i to its resource name for the message, and
        // itself throws Resources.NotFoundException if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and has no
     * parent layout params; the caller must add getRoot() to a container.
     */
    public static CarouselItemLargeRowBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(InstoreLayoutIds.instore_ui_components_core_carousel_item_large_row, null, false));
    }

    /**
     * Lets code that works with any ViewBinding reach this row's root.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
