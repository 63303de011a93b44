/*
 * Gives typed access to the rating block of a detail header: a main icon and label, a secondary
 * icon and label, and their container. bind looks up six required children in sequence and throws
 * naming the first one missing. There is no inflate here, so the caller must supply a view it has
 * already inflated.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class DetailHeaderRatingBinding implements ViewBinding {
    /**
     * Kept as a plain View; bind never casts the root, so a root of any view type holding these
     * children is accepted.
     */
    public final View rootView;
    public final ConstraintLayout storeDetailHeaderRatingContainer;
    public final CanvasImageView storeDetailHeaderRatingIcon;
    public final TextView storeDetailHeaderRatingMainLabel;
    public final CanvasImageView storeDetailHeaderRatingSecondaryIcon;
    public final TextView storeDetailHeaderRatingSecondaryLabel;

    private DetailHeaderRatingBinding(View view, CanvasImageView canvasImageView, TextView textView, CanvasImageView canvasImageView2, TextView textView2, ConstraintLayout constraintLayout, LinearLayout linearLayout) {
        this.rootView = view;
        this.storeDetailHeaderRatingIcon = canvasImageView;
        this.storeDetailHeaderRatingMainLabel = textView;
        this.storeDetailHeaderRatingSecondaryIcon = canvasImageView2;
        this.storeDetailHeaderRatingSecondaryLabel = textView2;
        this.storeDetailHeaderRatingContainer = constraintLayout;
    }

    public static DetailHeaderRatingBinding bind(View view) {
        // Each step reassigns i before its lookup, so the exception below reports whichever id was
        // being sought when a null came back; for example, if only the secondary label is missing,
        // the message names discounts_payers_detail_header_rating_secondary_label.
        int i = PayersViewIds.discounts_payers_detail_header_rating_icon;
        CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
        if (canvasImageView != null) {
            i = PayersViewIds.discounts_payers_detail_header_rating_main_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = PayersViewIds.discounts_payers_detail_header_rating_secondary_icon;
                CanvasImageView canvasImageView2 = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                if (canvasImageView2 != null) {
                    i = PayersViewIds.discounts_payers_detail_header_rating_secondary_label;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = PayersViewIds.discounts_payers_rating_container_v2;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout != null) {
                            // The top row must exist too, so a layout without it throws even when
                            // every icon and label is present.
                            i = PayersViewIds.discounts_payers_rating_top_row;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                return new DetailHeaderRatingBinding(view, canvasImageView, textView, canvasImageView2, textView2, constraintLayout, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // Thrown after any null lookup as a NullPointerException carrying the id's resource name,
        // so callers get either a full binding or an exception, never a partly filled object.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
