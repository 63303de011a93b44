/*
 * Binds one bank list item: its name text, separator and container, plus a navigation image that
 * must also be present. bind checks three ids in order and throws a NullPointerException naming
 * the first absent one. inflate creates the item without a parent and passes it to bind.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class PseBankItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The item's root view, the same object as rootView, not a separate child.
     */
    public final ConstraintLayout itemContainer;
    public final AndesTextView bankItemName;
    public final View itemSeparator;

    private PseBankItemBinding(ConstraintLayout rootView, ConstraintLayout itemContainer, AndesTextView bankItemName, ImageView pseBankNavigationImage, View itemSeparator) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.bankItemName = bankItemName;
        this.itemSeparator = itemSeparator;
    }

    public static PseBankItemBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException ahead of the missing-view checks.
        ConstraintLayout itemContainer = (ConstraintLayout) rootView;
        int id = MoneyInViewIds.pse_bank_item_name;
        AndesTextView bankItemName = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if(bankItemName != null) {
            id = MoneyInViewIds.pse_bank_navigation_image;
            ImageView pseBankNavigationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(pseBankNavigationImage != null) {
                id = MoneyInViewIds.pse_item_separator;
                // Typed only as View, so the separator can be any widget class in the layout
                // without a cast failing.
                View itemSeparator = ViewBindings.findChildViewById(rootView, id);
                if(itemSeparator != null) {
                    return new PseBankItemBinding((ConstraintLayout) rootView, itemContainer, bankItemName, pseBankNavigationImage, itemSeparator);
                }
            }
        }
        // id holds the last id tried, which is the missing one, and getResourceName turns it into
        // a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PseBankItemBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.moneyin_v2_pse_bank_item, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
