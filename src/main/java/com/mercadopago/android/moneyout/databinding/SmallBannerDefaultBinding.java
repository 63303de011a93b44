/*
 * Binds the default small banner. bind requires a description text, a left icon, a right icon and
 * a scheduler transfer view under a ConstraintLayout root, checked in that order, and returns a
 * binding with typed references. It is reached either directly through inflate or through
 * SmallBannerBinding, which passes it the included child view.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class SmallBannerDefaultBinding implements ViewBinding {
    public final TextView descriptionText;
    public final ImageView leftIcon;
    /**
     * This is a plain View, so scheduler_transfer_select may be any view class; bind performs no
     * cast on it.
     */
    public final View schedulerTransferSelect;

    public final ConstraintLayout root;

    private SmallBannerDefaultBinding(ConstraintLayout root, TextView descriptionText, ImageView leftIcon, ImageView rightIcon, View schedulerTransferSelect) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.leftIcon = leftIcon;
        this.schedulerTransferSelect = schedulerTransferSelect;
    }

    public static SmallBannerDefaultBinding bind(View rootView) {
        int id = ViewIds.description_text;
        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionTextView != null) {
            id = ViewIds.left_icon;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon != null) {
                // right_icon is required: a banner without it fails the whole bind with that id in
                // the message, even when the scheduler view is also missing.
                id = ViewIds.right_icon;
                ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (rightIcon != null) {
                    id = ViewIds.scheduler_transfer_select;
                    View schedulerTransferSelect = ViewBindings.findChildViewById(rootView, id);
                    if (schedulerTransferSelect != null) {
                        // The root is cast to ConstraintLayout, so when this is reached through
                        // SmallBannerBinding, the view under small_banner_default must itself be a
                        // ConstraintLayout.
                        return new SmallBannerDefaultBinding((ConstraintLayout) rootView, descriptionTextView, leftIcon, rightIcon, schedulerTransferSelect);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static SmallBannerDefaultBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_small_banner_default, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
