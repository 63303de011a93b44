/*
 * Gives typed access to the description text, left icon and scheduler selector of the small banner
 * layout. bind resolves four child IDs in order, including the right icon, and throws on the first
 * one not found; inflate builds the layout detached and delegates to bind, and getRoot returns the
 * ConstraintLayout bind was given.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SmallBannerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final TextView descriptionText;
    public final ImageView leftIcon;
    /**
     * Held as a plain View, so bind does not cast it and the layout may use any view type for this
     * ID.
     */
    public final View schedulerTransferSelect;

    private SmallBannerBinding(ConstraintLayout root, TextView descriptionText,
            ImageView leftIcon, ImageView rightIcon, View schedulerTransferSelect) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.leftIcon = leftIcon;
        this.schedulerTransferSelect = schedulerTransferSelect;
    }

    public static SmallBannerBinding bind(View view) {
        // Holds the ID of the current lookup; if left_icon is missing, the chain stops there and
        // the exception names left_icon rather than any later ID.
        int id;
        id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.description_text;
        TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (descriptionText != null) {
            id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.left_icon;
            ImageView leftIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (leftIcon != null) {
                id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.right_icon;
                ImageView rightIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (rightIcon != null) {
                    id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.scheduler_transfer_select;
                    View schedulerTransferSelect = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (schedulerTransferSelect != null) {
                        return new SmallBannerBinding((ConstraintLayout) view, descriptionText, leftIcon, rightIcon, schedulerTransferSelect);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SmallBannerBinding inflate(LayoutInflater inflater) {
        // A null parent and attachToRoot false leave the view detached for the caller to attach
        // via getRoot().
        View view = inflater.inflate(com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds.transfers_dashboard_core_small_banner, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
