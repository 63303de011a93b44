/*
 * Binds an already inflated carousel item view by finding its fifteen required children by id and
 * holding them, plus the root, in one immutable object. The static bind method does every lookup,
 * in a fixed order, and hands the results to the private constructor, which copies them into final
 * public fields. If any lookup returns null, bind stops at once and throws, naming the id that was
 * missing. Once built, the object shares the same view instances the layout holds, so callers read
 * and change the views through these fields. getRoot returns the view that bind was given.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.ResourceIds;
import com.quanerex.android.instore_ui_components.core.amountView.AmountView;
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui.ItemTagContainerViewImp;
import com.quanerex.android.instore_ui_components.core.maindescription.MainDescriptionViewImp;
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.skeleton.SkeletonRectangleView;
import com.quanerex.android.instore_ui_components.core.stepper.StepperViewImpSmall;

/**
 * Instances come only from bind, because the constructor is private, so every field set here has
 * been checked non-null by bind.
 */
public final class CarouselItemBinding implements ViewBinding {

    /**
     * Typed as a plain View because bind never casts its argument, so any root view type is
     * accepted as long as the required children exist beneath it.
     */
    public final View rootView;
    public final SkeletonRectangleView amountSkeletonView;
    public final LinearLayout carouselActionsContainer;
    public final AndesButton carouselItemAction;
    public final AmountView carouselItemAmount;
    public final MaterialCardView carouselItemCard;
    public final CanvasImageView carouselItemImage;
    public final AndesTextView carouselItemTitle;
    public final CanvasImageView carouselStoreImage;
    /**
     * Kept as a plain View because its lookup in bind is not cast, so the layout may use any view
     * class for this id.
     */
    public final View carouselStoreImageDimmer;
    public final StepperViewImpSmall discountsPayersCarouselStepper;
    /**
     * Also a plain View with an uncast lookup; only its presence is checked.
     */
    public final View discountsPayersListRowClick;
    public final ItemTagContainerViewImp itemTagContainerView;
    public final MainDescriptionViewImp mainDescription;
    public final SkeletonRectangleView titleSkeletonView;

    /**
     * Argument order must match the call at the end of bind exactly. Several parameters share a
     * type (three SkeletonRectangleView, two CanvasImageView, three View), so a reordered call
     * still compiles but silently wires the wrong view into a field.
     */
    private CarouselItemBinding(View view, SkeletonRectangleView skeletonRectangleView, LinearLayout linearLayout, AndesButton andesButton, AmountView amountView, MaterialCardView materialCardView, CanvasImageView canvasImageView, AndesTextView andesTextView, CanvasImageView canvasImageView2, View view2, SkeletonRectangleView skeletonRectangleView2, StepperViewImpSmall stepperViewImpSmall, View view3, ItemTagContainerViewImp itemTagContainerViewImp, MainDescriptionViewImp mainDescriptionViewImp, SkeletonRectangleView skeletonRectangleView3) {
        this.rootView = view;
        this.amountSkeletonView = skeletonRectangleView;
        this.carouselActionsContainer = linearLayout;
        this.carouselItemAction = andesButton;
        this.carouselItemAmount = amountView;
        this.carouselItemCard = materialCardView;
        this.carouselItemImage = canvasImageView;
        this.carouselItemTitle = andesTextView;
        this.carouselStoreImage = canvasImageView2;
        this.carouselStoreImageDimmer = view2;
        this.discountsPayersCarouselStepper = stepperViewImpSmall;
        this.discountsPayersListRowClick = view3;
        this.itemTagContainerView = itemTagContainerViewImp;
        this.mainDescription = mainDescriptionViewImp;
        this.titleSkeletonView = skeletonRectangleView3;
    }

    /**
     * Looks up each required id under the given view, one level of nesting per lookup, and only
     * reaches the constructor when all fifteen are found. A failed lookup falls through every
     * enclosing if to the throw at the end, with i still set to the failing id.
     */
    public static CarouselItemBinding bind(View view) {
        // i is reassigned just before each lookup, so at the throw it always holds the id of the
        // lookup that returned null. For example, if amount_skeleton_view is found but
        // carousel_actions_container is not, i holds carousel_actions_container when the exception
        // is built.
        int i = ResourceIds.amount_skeleton_view;
        // The cast is unchecked at lookup time in the sense that a view with this id but a
        // different class fails with ClassCastException here, not with the missing-view message.
        SkeletonRectangleView skeletonRectangleView = (SkeletonRectangleView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (skeletonRectangleView != null) {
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
                                        // No cast, so any View with this id passes; only null
                                        // fails.
                                        View dimmerView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (dimmerView != null) {
                                            // The cover skeleton must be present for bind to
                                            // succeed, even though it is the only lookup here with
                                            // no matching public field.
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
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null views, so the constructor never receives
                                                                    // a null.
                                                                    return new CarouselItemBinding(view, skeletonRectangleView, linearLayout, andesButton, amountView, materialCardView, canvasImageView, andesTextView, canvasImageView2, dimmerView, skeletonRectangleView2, stepperViewImpSmall, rowClickView, itemTagContainerViewImp, mainDescriptionViewImp, skeletonRectangleView3);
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
        // getResourceName turns the numeric id in i into its resource name, so the message names
        // the view. For example, a missing title_skeleton_view gives a name ending in
        // id/title_skeleton_view. getResourceName itself throws Resources.NotFoundException if the
        // id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Satisfies ViewBinding so generic code can reach the bound hierarchy without knowing this
     * class.
     */
    @Override
    public final View getRoot() {
        // Returns the same instance passed to bind, not a copy.
        return this.rootView;
    }
}
