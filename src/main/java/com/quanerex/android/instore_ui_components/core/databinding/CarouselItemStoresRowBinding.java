/*
 * Binds an inflated store carousel row, resolving skeleton placeholders, the card, item and store
 * images, a dimmer overlay, title, amount, stepper, rating container, bottom pill, tags,
 * description and actions to typed fields. inflate builds the row layout without a parent and
 * hands it to bind, which checks IDs one by one in a fixed order and throws on the first one
 * missing. The header is handled differently: the view found at R.id.item_header is wrapped
 * mid-chain by CarouselItemHeaderBinding.bind, so this binding holds a child binding over part of
 * the same tree. The root is cast and the instance built only after all lookups pass.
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
import com.quanerex.android.instore_ui_components.core.row.rating.RowBadgeView;
import com.quanerex.android.instore_ui_components.core.stepper.StepperViewImpSmall;

public final class CarouselItemStoresRowBinding implements ViewBinding {

    /**
     * First in bind's lookup order, so if it is missing, its ID is the one reported even when
     * other views are also absent.
     */
    public final SkeletonRectangleView actionSkeletonView;

    public final SkeletonRectangleView amountSkeletonView;

    public final LinearLayout carouselActionsContainer;

    public final AndesButton carouselItemAction;

    public final AmountView carouselItemAmount;

    public final MaterialCardView carouselItemCard;

    public final CanvasImageView carouselItemImage;

    public final AndesTextView carouselItemTitle;

    public final CanvasImageView carouselStoreImage;

    /**
     * A plain View with no cast in bind, so a view of any class carrying
     * R.id.carousel_store_image_dimmer is accepted.
     */
    public final View carouselStoreImageDimmer;

    public final SkeletonRectangleView coverSkeletonView;

    public final StepperViewImpSmall discountsPayersCarouselStepper;

    /**
     * Also uncast: the R.id.discounts_payers_list_row_click lookup is stored as whatever View it
     * finds.
     */
    public final View discountsPayersListRowClick;

    /**
     * Must be a LinearLayout, because bind casts the lookup under
     * R.id.instore_ui_components_core_carousel_item_stores_rating_container to that class.
     */
    public final LinearLayout instoreUiComponentsCoreCarouselItemStoresRatingContainer;

    public final RowBadgeView itemBottomPill;

    /**
     * Not a view but a nested binding built from the view found at R.id.item_header; its own
     * fields reach into that subtree, and it is created before the last lookups in bind.
     */
    public final CarouselItemHeaderBinding itemHeader;

    public final ItemTagContainerViewImp itemTagContainerView;

    public final MainDescriptionViewImp mainDescription;

    /**
     * Root of the tree; because bind casts the passed view to ConstraintLayout, a layout with a
     * root of another class cannot be bound.
     */
    private final ConstraintLayout rootView;

    /**
     * The last lookup in bind, so reaching it means every other required view, including the
     * nested header, was resolved.
     */
    public final SkeletonRectangleView titleSkeletonView;

    // The content containers are looked up by bind() but not kept as fields.
    private CarouselItemStoresRowBinding(ConstraintLayout constraintLayout2, SkeletonRectangleView skeletonRectangleView, SkeletonRectangleView skeletonRectangleView2, LinearLayout linearLayout, AndesButton andesButton, AmountView amountView, MaterialCardView materialCardView, CanvasImageView canvasImageView, AndesTextView andesTextView, CanvasImageView canvasImageView2, View view, LinearLayout linearLayout2, LinearLayout linearLayout3, SkeletonRectangleView skeletonRectangleView3, StepperViewImpSmall stepperViewImpSmall, View view2, LinearLayout linearLayout4, RowBadgeView rowBadgeView, CarouselItemHeaderBinding carouselItemHeaderBinding, ItemTagContainerViewImp itemTagContainerViewImp, MainDescriptionViewImp mainDescriptionViewImp, SkeletonRectangleView skeletonRectangleView4) {
        this.rootView = constraintLayout2;
        this.actionSkeletonView = skeletonRectangleView;
        this.amountSkeletonView = skeletonRectangleView2;
        this.carouselActionsContainer = linearLayout;
        this.carouselItemAction = andesButton;
        this.carouselItemAmount = amountView;
        this.carouselItemCard = materialCardView;
        this.carouselItemImage = canvasImageView;
        this.carouselItemTitle = andesTextView;
        this.carouselStoreImage = canvasImageView2;
        this.carouselStoreImageDimmer = view;
        this.coverSkeletonView = skeletonRectangleView3;
        this.discountsPayersCarouselStepper = stepperViewImpSmall;
        // view2 is the row-click view and view is the dimmer; both parameters are plain View, so
        // only their position tells them apart.
        this.discountsPayersListRowClick = view2;
        // linearLayout4 is the rating container; linearLayout2 and linearLayout3 are the content
        // containers that bind passes in.
        this.instoreUiComponentsCoreCarouselItemStoresRatingContainer = linearLayout4;
        this.itemBottomPill = rowBadgeView;
        this.itemHeader = carouselItemHeaderBinding;
        this.itemTagContainerView = itemTagContainerViewImp;
        this.mainDescription = mainDescriptionViewImp;
        this.titleSkeletonView = skeletonRectangleView4;
    }

    public static CarouselItemStoresRowBinding bind(View view) {
        // i is reassigned before each lookup so the single throw at the end can name whichever one
        // failed; this order decides which missing ID is reported when several are absent.
        int i = R.id.action_skeleton_view;
        // A view of the wrong class under an expected ID fails at the cast with ClassCastException
        // and never reaches the missing-view message.
        SkeletonRectangleView skeletonRectangleView = (SkeletonRectangleView) ViewBindings.findChildViewById(view, i);
        if (skeletonRectangleView != null) {
            i = R.id.amount_skeleton_view;
            SkeletonRectangleView skeletonRectangleView2 = (SkeletonRectangleView) ViewBindings.findChildViewById(view, i);
            if (skeletonRectangleView2 != null) {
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
                                            i = R.id.carousel_store_image_dimmer;
                                            View dimmerView = ViewBindings.findChildViewById(view, i);
                                            if (dimmerView != null) {
                                                // Both content containers must be found for bind to
                                                // return, even though they end up only as
                                                // constructor arguments.
                                                i = R.id.content_bottom_container;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout2 != null) {
                                                    i = R.id.content_container;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout3 != null) {
                                                        i = R.id.cover_skeleton_view;
                                                        SkeletonRectangleView skeletonRectangleView3 = (SkeletonRectangleView) ViewBindings.findChildViewById(view, i);
                                                        if (skeletonRectangleView3 != null) {
                                                            i = R.id.discounts_payers_carousel_stepper;
                                                            StepperViewImpSmall stepperViewImpSmall = (StepperViewImpSmall) ViewBindings.findChildViewById(view, i);
                                                            if (stepperViewImpSmall != null) {
                                                                i = R.id.discounts_payers_list_row_click;
                                                                View rowClickView = ViewBindings.findChildViewById(view, i);
                                                                if (rowClickView != null) {
                                                                    i = R.id.instore_ui_components_core_carousel_item_stores_rating_container;
                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (linearLayout4 != null) {
                                                                        i = R.id.item_bottom_pill;
                                                                        RowBadgeView rowBadgeView = (RowBadgeView) ViewBindings.findChildViewById(view, i);
                                                                        if (rowBadgeView != null) {
                                                                            i = R.id.item_header;
                                                                            // Looked up as a plain View because it is not stored
                                                                            // directly; it becomes the root handed to the nested
                                                                            // header binding.
                                                                            View headerView = ViewBindings.findChildViewById(view, i);
                                                                            if (headerView != null) {
                                                                                // Called before i moves on, so anything this nested
                                                                                // bind throws propagates straight out, and the tag
                                                                                // container, description and title skeleton lookups
                                                                                // never run.
                                                                                CarouselItemHeaderBinding bind = CarouselItemHeaderBinding.bind(headerView);
                                                                                i = R.id.item_tag_container_view;
                                                                                ItemTagContainerViewImp itemTagContainerViewImp = (ItemTagContainerViewImp) ViewBindings.findChildViewById(view, i);
                                                                                if (itemTagContainerViewImp != null) {
                                                                                    i = R.id.main_description;
                                                                                    MainDescriptionViewImp mainDescriptionViewImp = (MainDescriptionViewImp) ViewBindings.findChildViewById(view, i);
                                                                                    if (mainDescriptionViewImp != null) {
                                                                                        i = R.id.title_skeleton_view;
                                                                                        SkeletonRectangleView skeletonRectangleView4 = (SkeletonRectangleView) ViewBindings.findChildViewById(view, i);
                                                                                        if (skeletonRectangleView4 != null) {
                                                                                            // The argument order must match the constructor's
                                                                                            // parameter list exactly; several adjacent
                                                                                            // parameters share a type (SkeletonRectangleView,
                                                                                            // LinearLayout, View), so a swap would still compile
                                                                                            // and silently put a view in the wrong field.
                                                                                            return new CarouselItemStoresRowBinding((ConstraintLayout) view, skeletonRectangleView, skeletonRectangleView2, linearLayout, andesButton, amountView, materialCardView, canvasImageView, andesTextView, canvasImageView2, dimmerView, linearLayout2, linearLayout3, skeletonRectangleView3, stepperViewImpSmall, rowClickView, linearLayout4, rowBadgeView, bind, itemTagContainerViewImp, mainDescriptionViewImp, skeletonRectangleView4);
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
            }
        }
        // Worked case: with item_bottom_pill absent, every earlier check passes, i holds
        // R.id.item_bottom_pill, the nested header binding is never built, and the message ends
        // with id/item_bottom_pill.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CarouselItemStoresRowBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached, with a null parent and attachToRoot false: the caller must attach the
        // root, and layout_ attributes on the root element are not turned into layout params here.
        return bind(layoutInflater.inflate(R.layout.instore_ui_components_core_carousel_item_stores_row, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout captured by bind, widened to View for the interface.
        return this.rootView;
    }
}
