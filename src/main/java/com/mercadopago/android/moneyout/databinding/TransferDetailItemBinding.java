/*
 * Binds one transfer detail row: a ConstraintLayout root with an icon, a title and a description.
 * bind checks description, icon and title in that order and throws a NullPointerException naming
 * the first id that is absent. The root is cast last, after all three children are found, and
 * inflate creates an unattached row.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class TransferDetailItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Both text fields share a type. bind passes the view from id description as the second
     * constructor argument and the view from title as the fourth, so swapping them would compile
     * but show each text in the other's place.
     */
    public final AndesTextView description;

    public final ImageView icon;

    public final AndesTextView title;

    private TransferDetailItemBinding(ConstraintLayout rootView, AndesTextView description, ImageView icon, AndesTextView title) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    public static TransferDetailItemBinding bind(View view) {
        AndesTextView andesTextView;
        ImageView imageView;
        AndesTextView andesTextView2;
        int viewId = ViewIds.description;
        andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
        if (andesTextView != null) {
            viewId = ViewIds.icon;
            imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (imageView != null) {
                viewId = ViewIds.title;
                andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
                if (andesTextView2 != null) {
                    return new TransferDetailItemBinding((ConstraintLayout) view, andesTextView, imageView, andesTextView2);
                }
            }
        }
        // Trace: if description and icon are found but title is missing, viewId holds title and
        // the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static TransferDetailItemBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the row is not attached and its layout_ attributes are not applied until
        // the caller adds getRoot to a parent.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_transfer_detail_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
