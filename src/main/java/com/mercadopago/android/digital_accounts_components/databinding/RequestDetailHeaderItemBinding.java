/*
 * Binds the views of a single header row layout: inflate creates it without a parent, and bind
 * checks five required children in order before building an instance whose root is the bound view.
 * The first missing child aborts with an exception naming it.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class RequestDetailHeaderItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Plain View: bind takes it without a cast, so any widget with that identifier satisfies the
     * check.
     */
    public final View headerItemSeparator;
    public final ImageView imageViewDeleteHeader;
    public final SwitchMaterial switchHeader;
    /**
     * Name and value use the same AndesTextfield class and differ only by identifier, so the
     * constructor arguments must stay in name-then-value order.
     */
    public final AndesTextfield textViewHeaderName;
    public final AndesTextfield textViewHeaderValue;

    private RequestDetailHeaderItemBinding(ConstraintLayout rootView, View headerItemSeparator, ImageView imageViewDeleteHeader, SwitchMaterial switchHeader, AndesTextfield textViewHeaderName, AndesTextfield textViewHeaderValue) {
        this.rootView = rootView;
        this.headerItemSeparator = headerItemSeparator;
        this.imageViewDeleteHeader = imageViewDeleteHeader;
        this.switchHeader = switchHeader;
        this.textViewHeaderName = textViewHeaderName;
        this.textViewHeaderValue = textViewHeaderValue;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static RequestDetailHeaderItemBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the returned root has no parent until the
        // caller adds it.
        return bind(inflater.inflate(LayoutResources.request_detail_header_item, null, false));
    }

    public static RequestDetailHeaderItemBinding bind(View view) {
        // Tracks the identifier being searched, so the error below names the first child that was
        // absent.
        int id;
        id = IdResources.header_item_separator;
        View header_item_separator = ViewBindings.findChildViewById(view, id);
        if (header_item_separator != null) {
            id = IdResources.image_view_delete_header;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = IdResources.switch_header;
                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
                if (switchMaterial != null) {
                    id = IdResources.text_view_header_name;
                    AndesTextfield andesTextfield = (AndesTextfield) ViewBindings.findChildViewById(view, id);
                    if (andesTextfield != null) {
                        id = IdResources.text_view_header_value;
                        AndesTextfield andesTextfield2 = (AndesTextfield) ViewBindings.findChildViewById(view, id);
                        if (andesTextfield2 != null) {
                            // Casting the root to ConstraintLayout is unchecked; another root type
                            // throws ClassCastException here.
                            return new RequestDetailHeaderItemBinding((ConstraintLayout) view, header_item_separator, imageView, switchMaterial, andesTextfield, andesTextfield2);
                        }
                    }
                }
            }
        }
        // Example: if the separator and delete icon are found but switch_header is not, the
        // message names switch_header in package:type/name form.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
