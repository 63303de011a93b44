/*
 * Turns one financing option item view into a typed binding. inflate creates the item layout with
 * no parent and passes it to bind. bind requires an arrow ImageView and an option title child and
 * throws NullPointerException naming whichever is missing first. The root must be a
 * LinearLayoutCompat; it is stored as rootView and also passed as a separate constructor argument
 * that is not kept. Only rootView and optionTitle are exposed.
 */
package com.mercadopago.selling.dynamicfinancing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.selling.dynamicfinancing.LayoutResourceIds;
import com.mercadopago.selling.dynamicfinancing.ResourceIds;

public final class FinancingOptionItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayoutCompat rootView;
    public final AndesTextView optionTitle;

    private FinancingOptionItemBinding(LinearLayoutCompat rootView, ImageView imageView, LinearLayoutCompat linearLayoutCompat, AndesTextView optionTitle) {
        this.rootView = rootView;
        this.optionTitle = optionTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FinancingOptionItemBinding bind(View view) {
        int id = ResourceIds.arrow_right;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // This cast runs before the title lookup, so a root of the wrong type fails with
        // ClassCastException even when the title is missing.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
        id = ResourceIds.text_view_option_title;
        AndesTextView optionTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        // getResourceName converts the numeric id to its name so the exception identifies the
        // missing view.
        if (optionTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new FinancingOptionItemBinding((LinearLayoutCompat) view, imageView, linearLayoutCompat, optionTitle);
    }

    public static FinancingOptionItemBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the item root comes back detached, leaving
        // its placement to the caller.
        View view = layoutInflater.inflate(LayoutResourceIds.isp_sf_dynamic_financing_option_item_view, null, false);
        return bind(view);
    }
}
