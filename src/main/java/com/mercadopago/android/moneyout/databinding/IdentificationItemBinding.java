/*
 * Binds one item of the moneyout_ryc_identification_item layout: an icon and a title under a
 * ConstraintLayout root. bind looks up both by id and throws naming the missing one; inflate
 * inflates the layout without a parent and passes it to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class IdentificationItemBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView idIcon;

    public final TextView idTitle;

    private IdentificationItemBinding(
        ConstraintLayout rootView,
        ImageView idIcon,
        TextView idTitle,
        ConstraintLayout root) {
        this.rootView = rootView;
        this.idIcon = idIcon;
        this.idTitle = idTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * id_icon is checked before id_title, so if both are absent the message names id_icon. The
     * root is passed twice to the constructor, and both casts require a ConstraintLayout.
     */
    public static IdentificationItemBinding bind(View rootView) {
        int id;
        id = ViewIds.id_icon;
        ImageView idIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (idIcon != null) {
            id = ViewIds.id_title;
            TextView idTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idTitle != null) {
                return new IdentificationItemBinding((ConstraintLayout) rootView, idIcon, idTitle, (ConstraintLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The returned root has no parent, so callers attach getRoot themselves.
     */
    public static IdentificationItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_ryc_identification_item, null, false));
    }
}
