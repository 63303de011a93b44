/*
 * Binds the empty accounts state layout, a LinearLayout that must hold a description text and an
 * image. bind looks up both in order and throws naming the first missing one. Only the description
 * is kept as a field, so callers can set its text while the image stays as the layout defines it.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class EmptyAccountsStateBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout rootView;

    public final TextView description;

    private EmptyAccountsStateBinding(
        final LinearLayout rootView,
        final TextView description,
        final ImageView moneyoutImageview4) {
        this.rootView = rootView;
        this.description = description;
    }

    public static EmptyAccountsStateBinding bind(final View view) {
        int id = 0;
        final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.empty_state_description);
        if (textView != null) {
            // The image is required for bind to succeed. Because the constructor does not keep it,
            // it cannot be changed through this binding.
            final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.moneyout_imageview4);
            if (imageView != null) {
                return new EmptyAccountsStateBinding((LinearLayout) view, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static EmptyAccountsStateBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.moneyout_empty_accounts_state, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
