/*
 * Binds a list row for discounts and payers by finding fourteen required children of an existing
 * view tree in a fixed order. Two of those children are passed to RowPickupBinding.bind, so their
 * fields hold nested bindings instead of plain views. The two guidelines and the constraint
 * container must be present for bind to succeed, because their lookups fail the same way as any
 * other. There is no inflate method: the caller supplies a view already built from the layout, and
 * getRoot returns it unchanged.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.row.pill.RowPillView;
import com.quanerex.android.instore_ui_components.core.row.rating.DiscountGrouperView;

public final class DiscountsPayersRowBinding implements ViewBinding {
    /**
     * Kept as the plain View given to bind; the root is never cast.
     */
    public final View rootView;
    /**
     * Looked up as a bare View with no cast, so a view of any class may carry this id.
     */
    public final View listRowClick;
    public final DiscountGrouperView discountContainer;
    public final CanvasImageView leftImage;
    public final CanvasImageView leftImageAccessory;
    /**
     * mainCharacteristics and mainDescription are both RowPickupBinding objects built from
     * different container ids, and only constructor argument order keeps them apart.
     */
    public final RowPickupBinding mainCharacteristics;
    public final RowPickupBinding mainDescription;
    public final RowPillView mainLabel;
    public final TextView mainTitle;
    public final TextView mainTitleTop;
    public final LinearLayout rightTopContent;
    public final RowPillView secondaryLabel;

    /**
     * Parameter order must mirror the call in bind, including both guidelines and the constraint
     * container. Same-type pairs (two TextView, two RowPillView, two CanvasImageView, two
     * RowPickupBinding) would still compile if swapped but would attach fields to the wrong views.
     */
    private DiscountsPayersRowBinding(
            View view,
            Guideline guideline,
            View view2,
            DiscountGrouperView discountGrouperView,
            CanvasImageView canvasImageView,
            CanvasImageView canvasImageView2,
            RowPickupBinding binding,
            RowPickupBinding binding2,
            RowPillView rowPillView,
            TextView textView,
            TextView textView2,
            LinearLayout linearLayout,
            ConstraintLayout constraintLayout,
            RowPillView rowPillView2,
            Guideline guideline2) {
        rootView = view;
        listRowClick = view2;
        discountContainer = discountGrouperView;
        leftImage = canvasImageView;
        leftImageAccessory = canvasImageView2;
        mainCharacteristics = binding;
        mainDescription = binding2;
        mainLabel = rowPillView;
        mainTitle = textView;
        mainTitleTop = textView2;
        rightTopContent = linearLayout;
        secondaryLabel = rowPillView2;
    }

    /**
     * Each lookup first stores its id in i, so on a null result the exception names that id. For
     * example, if every view through left_image_accessory is found but
     * main_characteristics_container is not, i still holds that container id when the chain falls
     * through to the throw.
     */
    public static DiscountsPayersRowBinding bind(final View view) {
        int i;
        i = com.quanerex.android.instore_ui_components.core.R.id.bottom_guideline;
        final Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = com.quanerex.android.instore_ui_components.core.R.id.discounts_payers_list_row_click;
            final View rowClickView = ViewBindings.findChildViewById(view, i);
            if (rowClickView != null) {
                i = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_core_row_discount_container;
                final DiscountGrouperView discountGrouperView = (DiscountGrouperView) ViewBindings.findChildViewById(view, i);
                if (discountGrouperView != null) {
                    i = com.quanerex.android.instore_ui_components.core.R.id.left_image;
                    final CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                    if (canvasImageView != null) {
                        i = com.quanerex.android.instore_ui_components.core.R.id.left_image_accessory;
                        final CanvasImageView canvasImageView2 = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                        if (canvasImageView2 != null) {
                            i = com.quanerex.android.instore_ui_components.core.R.id.main_characteristics_container;
                            final View characteristicsView = ViewBindings.findChildViewById(view, i);
                            if (characteristicsView != null) {
                                // The nested binding is built right after its container is found
                                // and before any later lookup. RowPickupBinding.bind therefore
                                // runs on this container even when a later required child is
                                // missing and bind ends up throwing.
                                final RowPickupBinding characteristicsBinding = RowPickupBinding.bind(characteristicsView);
                                i = com.quanerex.android.instore_ui_components.core.R.id.main_description_container;
                                final View descriptionView = ViewBindings.findChildViewById(view, i);
                                if (descriptionView != null) {
                                    // Same pattern for the description container: it is bound as a
                                    // RowPickupBinding before the main_label lookup.
                                    final RowPickupBinding descriptionBinding = RowPickupBinding.bind(descriptionView);
                                    i = com.quanerex.android.instore_ui_components.core.R.id.main_label;
                                    final RowPillView rowPillView = (RowPillView) ViewBindings.findChildViewById(view, i);
                                    if (rowPillView != null) {
                                        i = com.quanerex.android.instore_ui_components.core.R.id.main_title;
                                        final TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = com.quanerex.android.instore_ui_components.core.R.id.main_title_top;
                                            final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = com.quanerex.android.instore_ui_components.core.R.id.right_top_content;
                                                final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout != null) {
                                                    i = com.quanerex.android.instore_ui_components.core.R.id.row_view_constraint_container;
                                                    final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                    if (constraintLayout != null) {
                                                        i = com.quanerex.android.instore_ui_components.core.R.id.secondary_label;
                                                        final RowPillView rowPillView2 = (RowPillView) ViewBindings.findChildViewById(view, i);
                                                        if (rowPillView2 != null) {
                                                            i = com.quanerex.android.instore_ui_components.core.R.id.top_guideline;
                                                            final Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                                                            if (guideline2 != null) {
                                                                // Reached only when all fourteen lookups succeeded.
                                                                return new DiscountsPayersRowBinding(view, guideline, rowClickView, discountGrouperView, canvasImageView, canvasImageView2, characteristicsBinding, descriptionBinding, rowPillView, textView, textView2, linearLayout, constraintLayout, rowPillView2, guideline2);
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
        // Reached only after a failed lookup; the message carries the resource name of the id left
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the view passed to bind.
        return rootView;
    }
}
