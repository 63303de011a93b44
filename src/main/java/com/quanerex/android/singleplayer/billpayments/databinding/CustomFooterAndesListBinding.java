/*
 * Binds a list footer layout made of a divider, an image, a badge pill and a title on a
 * ConstraintLayout root. inflate creates the tree without a parent and delegates to bind, which
 * resolves the four children by id in that order, nesting each lookup inside the previous one's
 * success. The returned binding holds final references, so callers fill or toggle these views
 * through the fields rather than searching the tree again.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class CustomFooterAndesListBinding implements ViewBinding {
    /**
     * Kept as a plain View; bind applies no cast to the divider, so any view type with this id is
     * accepted.
     */
    public final View divider;
    public final CanvasImageView image;
    public final AndesBadgePill pill;
    public final ConstraintLayout rootView;
    public final AndesTextView title;

    private CustomFooterAndesListBinding(ConstraintLayout rootView2, View divider2, CanvasImageView image2, AndesBadgePill pill2, AndesTextView title2) {
        this.rootView = rootView2;
        this.divider = divider2;
        this.image = image2;
        this.pill = pill2;
        this.title = title2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent with attachToRoot false means the caller must attach getRoot() before it can
     * be shown.
     */
    public static CustomFooterAndesListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.billpayments_custom_footer_andes_list, null, false));
    }

    /**
     * Lookup order is divider, image, pill, title. The first null throws a NullPointerException
     * carrying that id's resource name, so a layout missing only the title passes three lookups
     * and casts before failing.
     */
    public static CustomFooterAndesListBinding bind(View rootView2) {
        View divider2 = ViewBindings.findChildViewById(rootView2, BillPaymentsViewIds.billpayments_custom_footer_andes_list_divider);
        if (divider2 != null) {
            CanvasImageView image2 = (CanvasImageView) ViewBindings.findChildViewById(rootView2, BillPaymentsViewIds.billpayments_custom_footer_andes_list_image);
            if (image2 != null) {
                AndesBadgePill pill2 = (AndesBadgePill) ViewBindings.findChildViewById(rootView2, BillPaymentsViewIds.billpayments_custom_footer_andes_list_pill);
                if (pill2 != null) {
                    AndesTextView title2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, BillPaymentsViewIds.billpayments_custom_footer_andes_list_title);
                    if (title2 != null) {
                        return new CustomFooterAndesListBinding((ConstraintLayout) rootView2, divider2, image2, pill2, title2);
                    }
                    throw new NullPointerException("Missing required view with ID: " + rootView2.getResources().getResourceName(BillPaymentsViewIds.billpayments_custom_footer_andes_list_title));
                }
                throw new NullPointerException("Missing required view with ID: " + rootView2.getResources().getResourceName(BillPaymentsViewIds.billpayments_custom_footer_andes_list_pill));
            }
            throw new NullPointerException("Missing required view with ID: " + rootView2.getResources().getResourceName(BillPaymentsViewIds.billpayments_custom_footer_andes_list_image));
        }
        throw new NullPointerException("Missing required view with ID: " + rootView2.getResources().getResourceName(BillPaymentsViewIds.billpayments_custom_footer_andes_list_divider));
    }
}
