/*
 * Binds a purchase status card whose root must itself be a ConstraintLayout: bind casts the root,
 * finds six required children by id in order, and builds the binding through a private
 * constructor. The first child that cannot be found ends the search and its resource name goes
 * into a NullPointerException. inflate creates the layout detached from any parent and then runs
 * the same bind, so both paths share one set of checks.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class PurchaseStatusCardBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so a root of another class fails with ClassCastException in bind
     * rather than with the missing-view error.
     */
    public final ConstraintLayout root;

    public final TextView actionLabel;

    public final CanvasImageView actionRightImage;

    public final CanvasImageView mainImage;

    public final TextView statusLabel;

    public final TextView storeNameLabel;

    private PurchaseStatusCardBinding(ConstraintLayout root, TextView actionLabel,
            CanvasImageView actionRightImage, ConstraintLayout purchaseStatusCardContent,
            CanvasImageView mainImage, Guideline purchaseStatusCardGuideLine,
            TextView statusLabel, TextView storeNameLabel) {
        this.root = root;
        this.actionLabel = actionLabel;
        this.actionRightImage = actionRightImage;
        this.mainImage = mainImage;
        this.statusLabel = statusLabel;
        this.storeNameLabel = storeNameLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PurchaseStatusCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.action_label;
            TextView actionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionLabel == null) {
                break missingId;
            }

            id = ResourceIds.action_right_image;
            CanvasImageView actionRightImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionRightImage == null) {
                break missingId;
            }

            // The content layout is the root itself, not a looked-up child, so this cast runs
            // after the two action lookups and before the main image lookup.
            ConstraintLayout purchaseStatusCardContent = (ConstraintLayout) rootView;

            id = ResourceIds.main_image;
            CanvasImageView mainImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            id = ResourceIds.purchase_status_card_guide_line;
            // A Guideline draws nothing but is still required; its absence fails bind like any
            // other child.
            Guideline purchaseStatusCardGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (purchaseStatusCardGuideLine == null) {
                break missingId;
            }

            id = ResourceIds.status_label;
            TextView statusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break missingId;
            }

            id = ResourceIds.store_name_label;
            TextView storeNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storeNameLabel == null) {
                break missingId;
            }

            return new PurchaseStatusCardBinding((ConstraintLayout) rootView, actionLabel, actionRightImage, purchaseStatusCardContent, mainImage, purchaseStatusCardGuideLine, statusLabel, storeNameLabel);
        }
        // id keeps the last value assigned, so the message names the first missing child in lookup
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflating with a null parent and attachToRoot false leaves the view unattached and without
     * parent layout params, so the caller must add getRoot to a container itself.
     */
    public static PurchaseStatusCardBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(
            InstoreLayoutIds.instore_ui_components_core_purchase_status_card_layout, null, false);
        // A layout missing any required child throws here, so inflate either returns a full
        // binding or throws.
        return bind(view);
    }
}
