/*
 * Binds one order-summary row layout: bind resolves nine required descendants in a fixed sequence
 * (container, divider, description, image, image container, title, secondary text, main text and
 * pill) and hands them to a private constructor that fills the public final fields. No inflate
 * method exists here, so the caller supplies a view that already carries every id. A missing id
 * stops binding with an exception that names it, and a descendant of the wrong class fails at its
 * cast.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.summary.view.pill.PillView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class OrderSummaryRowBinding implements ViewBinding {

    public final View root;
    public final View divider;
    public final TextView mainDescription;
    public final CanvasImageView mainImage;
    public final RelativeLayout mainImageContainer;
    public final TextView mainTitle;
    public final TextView secondaryText;
    public final TextView mainText;
    public final PillView pill;

    private OrderSummaryRowBinding(View root, ConstraintLayout container, View divider,
                                   TextView mainDescription, CanvasImageView mainImage,
                                   RelativeLayout mainImageContainer, TextView mainTitle,
                                   TextView secondaryText, TextView mainText, PillView pill) {
        this.root = root;
        this.divider = divider;
        this.mainDescription = mainDescription;
        this.mainImage = mainImage;
        this.mainImageContainer = mainImageContainer;
        this.mainTitle = mainTitle;
        this.secondaryText = secondaryText;
        this.mainText = mainText;
        this.pill = pill;
    }

    /**
     * Each check happens before the next lookup, so the first missing id in this order is the one
     * reported; for example, a layout lacking both the main title and the pill fails on the main
     * title, which is checked sixth, while the pill is checked ninth.
     */
    public static OrderSummaryRowBinding bind(View view) {
        int id = PayersViewIds.container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.discounts_payers_order_summary_row_divider;
        // The divider is kept as a plain View with no cast, so a view of any class carrying this
        // id satisfies the check.
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.discounts_payers_order_summary_row_main_description;
        TextView mainDescription = (TextView) ViewBindings.findChildViewById(view, id);
        if (mainDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.discounts_payers_order_summary_row_main_image;
        // The image and its container are separate lookups: finding the image does not prove that
        // the container exists, so each one gets its own check.
        CanvasImageView mainImage = (CanvasImageView) ViewBindings.findChildViewById(view, id);
        if (mainImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.discounts_payers_order_summary_row_main_image_container;
        RelativeLayout mainImageContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (mainImageContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.discounts_payers_order_summary_row_main_title;
        TextView mainTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (mainTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.discounts_payers_order_summary_secondary_text;
        TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, id);
        if (secondaryText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // findChildViewById returns the first match found while walking the root's children in
        // order, so if a nested view reuses main_text or pill, the earliest child subtree holding
        // that id wins.
        id = PayersViewIds.main_text;
        TextView mainText = (TextView) ViewBindings.findChildViewById(view, id);
        if (mainText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.pill;
        PillView pill = (PillView) ViewBindings.findChildViewById(view, id);
        if (pill == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new OrderSummaryRowBinding(view, container, divider,
                mainDescription, mainImage, mainImageContainer,
                mainTitle, secondaryText, mainText, pill);
    }

    @Override
    public View getRoot() { return root; }
}
