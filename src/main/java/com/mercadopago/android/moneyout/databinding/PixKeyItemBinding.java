/*
 * Wraps a list-item layout rooted at a ConstraintLayout holding an icon image, a separator view, a
 * title text view, a second image and a FrameLayout container. inflate feeds the inflated tree to
 * bind, which checks five children by id in a fixed order. bind throws a NullPointerException
 * naming the first absent child, then builds the binding. Only the root, icon, separator and title
 * end up in fields.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PixKeyItemBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final ImageView iconPixView;

    public final View cardSeparator1;

    public final TextView pixKeyTypeTitle;

    /**
     * moneyoutImageview3, rootLayout and pixKeyIconContainer reach the constructor but are not
     * assigned, so callers cannot get them from the binding.
     */
    private PixKeyItemBinding(ConstraintLayout root, ImageView iconPixView, View cardSeparator1, ImageView moneyoutImageview3, ConstraintLayout rootLayout, FrameLayout pixKeyIconContainer, TextView pixKeyTypeTitle) {
        this.root = root;
        this.iconPixView = iconPixView;
        this.cardSeparator1 = cardSeparator1;
        this.pixKeyTypeTitle = pixKeyTypeTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PixKeyItemBinding bind(View rootView) {
        // A missing required view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = com.mercadopago.android.moneyout.ViewIds.icon_pix_view;
            ImageView iconPixView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconPixView == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.moneyout_card_separator_1;
            // The separator is taken as a plain View with no cast, so any view type under this id
            // is accepted.
            View cardSeparator1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardSeparator1 == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.moneyout_imageview3;
            ImageView moneyoutImageview3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (moneyoutImageview3 == null) {
                break missingId;
            }

            // This cast sits between lookups. A root that is not a ConstraintLayout still gets a
            // missing-view error if any of the first three children is absent, and fails with
            // ClassCastException here only when those three exist.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = com.mercadopago.android.moneyout.ViewIds.pix_key_icon_container;
            FrameLayout pixKeyIconContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pixKeyIconContainer == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.pix_key_type_title;
            TextView pixKeyTypeTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pixKeyTypeTitle == null) {
                break missingId;
            }

            return new PixKeyItemBinding((ConstraintLayout) rootView, iconPixView, cardSeparator1,
                    moneyoutImageview3, rootLayout, pixKeyIconContainer, pixKeyTypeTitle);
        }
        // When control arrives here, id holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PixKeyItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.mercadopago.android.moneyout.LayoutResources.moneyout_pix_key_item, null, false);
        return bind(root);
    }
}
