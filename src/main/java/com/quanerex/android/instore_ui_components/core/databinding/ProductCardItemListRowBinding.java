/*
 * Binds an inflated product list row: bind resolves fourteen required child views by resource id,
 * in a fixed order, and passes them with the root to a private constructor. The constructor keeps
 * the root and eleven of those views as public final fields, covering the card container, texts,
 * amounts, tag container, badge, image, stepper, discount grouper and divider. Any id that finds
 * no child stops the sequence and is reported by name in a NullPointerException, so a returned
 * binding has every field set. The three layout containers still have to exist for bind to
 * succeed.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.ResourceIds;
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui.ItemTagContainerViewImp;
import com.quanerex.android.instore_ui_components.core.row.rating.DiscountGrouperView;
import com.quanerex.android.instore_ui_components.core.stepper.StepperViewImpCollapsableImage;

public final class ProductCardItemListRowBinding implements ViewBinding {
    /**
     * The same object passed to bind and returned by getRoot; it is cast to View only, so the
     * root's concrete class is not checked.
     */
    public final View root;

    public final MaterialCardView rowContainer;

    public final AndesTextView description;

    public final ItemTagContainerViewImp itemTagContainer;

    public final AndesMoneyAmount secondaryAmount;

    /**
     * Same view type as discountGrouper but bound to a different id, so the two are separate views
     * in the layout.
     */
    public final DiscountGrouperView badge;

    public final CanvasImageView image;

    public final AndesMoneyAmount mainAmount;

    public final StepperViewImpCollapsableImage stepper;

    public final DiscountGrouperView discountGrouper;

    public final AndesTextView title;

    /**
     * Typed as plain View, so whatever widget the layout uses under this id is accepted without a
     * cast.
     */
    public final View divider;

    /**
     * Parameters follow the lookup order in bind, so adding a view means inserting it at the
     * matching position both here and in the call at the end of bind.
     */
    private ProductCardItemListRowBinding(View root, MaterialCardView rowContainer,
            AndesTextView description, ItemTagContainerViewImp itemTagContainer,
            AndesMoneyAmount secondaryAmount, LinearLayout linearlayout,
            FrameLayout productCardItemListImageContainer, DiscountGrouperView badge,
            CanvasImageView image, LinearLayout infoContainer, AndesMoneyAmount mainAmount,
            StepperViewImpCollapsableImage stepper, DiscountGrouperView discountGrouper,
            AndesTextView title, View divider) {
        this.root = root;
        this.rowContainer = rowContainer;
        this.description = description;
        this.itemTagContainer = itemTagContainer;
        this.secondaryAmount = secondaryAmount;
        this.badge = badge;
        this.image = image;
        this.mainAmount = mainAmount;
        this.stepper = stepper;
        this.discountGrouper = discountGrouper;
        this.title = title;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * rootView must be a ViewGroup: findChildViewById searches only below its children, so a leaf
     * view fails at the row container id.
     */
    public static ProductCardItemListRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.instore_ui_components_card_product_card_item_list_row_container;
            // A view found under the id but of another class throws ClassCastException, which the
            // missing-id path does not catch.
            MaterialCardView rowContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (rowContainer == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_card_item_list_row_description;
            AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_card_item_list_row_item_tag_container_view;
            ItemTagContainerViewImp itemTagContainer = (ItemTagContainerViewImp) ViewBindings.findChildViewById(rootView, id);
            if (itemTagContainer == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_card_item_list_row_secondary_amount;
            AndesMoneyAmount secondaryAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(rootView, id);
            if (secondaryAmount == null) {
                break missingId;
            }

            // Presence check: this container must exist in the layout, or bind stops here with its
            // id in the message.
            id = ResourceIds.instore_ui_components_coreLinearlayout;
            LinearLayout linearlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearlayout == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_product_card_item_list_image_container;
            FrameLayout productCardItemListImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (productCardItemListImageContainer == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_product_card_item_list_row_badge;
            DiscountGrouperView badge = (DiscountGrouperView) ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_product_card_item_list_row_image;
            CanvasImageView image = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_product_card_item_list_row_info_container;
            LinearLayout infoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_product_card_item_list_row_main_amount;
            AndesMoneyAmount mainAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(rootView, id);
            if (mainAmount == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_row_stepper;
            // The view must be a StepperViewImpCollapsableImage or a subclass, otherwise this cast
            // fails.
            StepperViewImpCollapsableImage stepper = (StepperViewImpCollapsableImage) ViewBindings.findChildViewById(rootView, id);
            if (stepper == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_vsp_product_card_item_list_row_discount_grouper;
            DiscountGrouperView discountGrouper = (DiscountGrouperView) ViewBindings.findChildViewById(rootView, id);
            if (discountGrouper == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_vsp_product_card_item_list_row_title;
            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_vsp_product_card_item_row_divider;
            // No cast, so only absence can fail this step.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view, so no argument here is null.
            return new ProductCardItemListRowBinding((View) rootView, rowContainer, description, itemTagContainer, secondaryAmount, linearlayout, productCardItemListImageContainer, badge, image, infoContainer, mainAmount, stepper, discountGrouper, title, divider);
        }
        // Example: with the title missing, id was last set to the title id, so the message ends in
        // that resource's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
