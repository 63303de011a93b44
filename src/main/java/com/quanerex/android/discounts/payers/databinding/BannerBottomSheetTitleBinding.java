/*
 * Binds the banner bottom sheet title layout: description and discount amount TextViews plus a
 * CanvasImageView icon under a LinearLayout root. bind looks the three children up in that order
 * by PayersViewIds id. It casts the root only after all of them are found. inflate creates the
 * title layout without a parent and passes it to bind. Any missing child ends in a
 * NullPointerException carrying the resource name of the id that failed.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

/**
 * Binding class for banner bottom sheet title view.
 */
public final class BannerBottomSheetTitleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView discountAmountView;

    @NonNull
    public final CanvasImageView iconView;

    /**
     * The root view is the first argument and again the last; bind passes the same LinearLayout
     * for rootView and rootLayout.
     */
    private BannerBottomSheetTitleBinding(@NonNull final LinearLayout rootView,
                                          @NonNull final TextView descriptionView,
                                          @NonNull final TextView discountAmountView,
                                          @NonNull final CanvasImageView iconView,
                                          @NonNull final LinearLayout rootLayout) {
        this.root = rootView;
        this.descriptionView = descriptionView;
        this.discountAmountView = discountAmountView;
        this.iconView = iconView;
    }

    @NonNull
    public static BannerBottomSheetTitleBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a failure it holds the id that returned
        // null.
        int id = PayersViewIds.discounts_payers_banner_bottom_sheet_description;
        TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (descriptionView != null) {

            id = PayersViewIds.discounts_payers_banner_bottom_sheet_discount_amount;
            // Looked up only when the description exists; if both are missing, the error names the
            // description id.
            TextView discountAmountView = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (discountAmountView != null) {

                id = PayersViewIds.discounts_payers_banner_bottom_sheet_icon;
                CanvasImageView iconView = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);

                if (iconView != null) {
                    // The cast runs after all lookups, so a missing child is reported as a
                    // NullPointerException before a wrong root type can raise ClassCastException.
                    LinearLayout root = (LinearLayout) rootView;
                    return new BannerBottomSheetTitleBinding(root, descriptionView, discountAmountView, iconView, root);
                }
            }
        }

        // Reached only when one of the three lookups returned null; the message names the id left
        // in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BannerBottomSheetTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, attachToRoot false.
        View rootView = inflater.inflate(R.layout.discounts_payers_banner_bottom_sheet_title, null, false);
        return bind(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
