/*
 * Binds the header labels layout, whose ConstraintLayout root holds ten required children for
 * title text, amounts, a discount disclaimer, an expand control and item tags. inflate creates the
 * layout without a parent and passes it to bind. bind checks each child in a fixed order and
 * builds the binding only when all of them exist. The fields are final and set once, so a binding
 * always reflects the views found at bind time.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.amountView.AmountView;
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui.ItemTagContainerViewImp;

public final class HeaderLabelsBinding implements ViewBinding {
    public final AmountView amount;
    public final TextView amountBeforeTaxes;
    public final CanvasImageView discountDisclaimerIcon;
    public final TextView discountDisclaimerText;
    public final LinearLayout expandContainer;
    public final CanvasImageView expandImage;
    public final TextView expandLabel;
    public final ItemTagContainerViewImp itemTagContainer;
    public final ConstraintLayout rootView;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The parameters are not in field declaration order, since the before-taxes text comes before
     * the amount; a new child must be added at the same position both here and in bind's single
     * call.
     */
    private HeaderLabelsBinding(ConstraintLayout constraintLayout, TextView textView, AmountView amountView, CanvasImageView canvasImageView, TextView disclaimerTextView, LinearLayout linearLayout, CanvasImageView expandImageView, TextView expandLabelView, ItemTagContainerViewImp itemTagContainerViewImp, TextView subtitleView, TextView titleView) {
        this.rootView = constraintLayout;
        this.amountBeforeTaxes = textView;
        this.amount = amountView;
        this.discountDisclaimerIcon = canvasImageView;
        this.discountDisclaimerText = disclaimerTextView;
        this.expandContainer = linearLayout;
        this.expandImage = expandImageView;
        this.expandLabel = expandLabelView;
        this.itemTagContainer = itemTagContainerViewImp;
        this.subtitle = subtitleView;
        this.title = titleView;
    }

    // Looks up every required child; the exception names the first id that is missing.
    public static HeaderLabelsBinding bind(View view) {
        // The lookup order decides which id the exception names. Example: if the amount and title
        // views are both absent, amount_before_taxes is found, id becomes the amount id, that
        // lookup returns null, every later check is skipped, and the message names the amount id,
        // not the title.
        int id = PayersViewIds.discounts_payers_amount_before_taxes;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = PayersViewIds.discounts_payers_header_labels_amount;
            AmountView amountView = (AmountView) ViewBindings.findChildViewById(view, id);
            if (amountView != null) {
                id = PayersViewIds.discounts_payers_header_labels_discount_disclaimer_icon;
                // This is the first of two CanvasImageView children, the other being the expand
                // image; each is cast from its own id, so swapping those two ids in the layout
                // would bind them to each other's fields without any error.
                CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                if (canvasImageView != null) {
                    id = PayersViewIds.discounts_payers_header_labels_discount_disclaimer_text;
                    TextView disclaimerTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (disclaimerTextView != null) {
                        id = PayersViewIds.discounts_payers_header_labels_expand_container;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = PayersViewIds.discounts_payers_header_labels_expand_image;
                            CanvasImageView expandImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                            if (expandImageView != null) {
                                id = PayersViewIds.discounts_payers_header_labels_expand_label;
                                TextView expandLabelView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (expandLabelView != null) {
                                    id = PayersViewIds.discounts_payers_header_labels_item_tag_container;
                                    ItemTagContainerViewImp itemTagContainerViewImp = (ItemTagContainerViewImp) ViewBindings.findChildViewById(view, id);
                                    if (itemTagContainerViewImp != null) {
                                        id = PayersViewIds.discounts_payers_header_labels_subtitle;
                                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (subtitleView != null) {
                                            id = PayersViewIds.discounts_payers_header_labels_title;
                                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (titleView != null) {
                                                // The root is cast to ConstraintLayout only here,
                                                // after all ten children are found, so a root of the
                                                // wrong type surfaces as a ClassCastException only
                                                // when every child is present.
                                                return new HeaderLabelsBinding((ConstraintLayout) view, textView, amountView, canvasImageView, disclaimerTextView, linearLayout, expandImageView, expandLabelView, itemTagContainerViewImp, subtitleView, titleView);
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
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static HeaderLabelsBinding inflate(LayoutInflater layoutInflater) {
        // The view is created with no parent and is not attached; the caller places getRoot into
        // its own hierarchy.
        View inflate = layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_header_labels, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
