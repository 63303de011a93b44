/*
 * Binds a movement list row whose LinearLayout root contains an amount text and a description
 * text. inflate creates the row without a parent and passes it to bind. bind requires the amount
 * view first and then the description view, and throws with the resource name of the first one
 * missing.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class DebinMovementItemBinding implements ViewBinding {
    @NonNull
    public final AndesTextView amountTextView;

    @NonNull
    public final AndesTextView descriptionTextView;

    @NonNull
    public final LinearLayout rootView;

    private DebinMovementItemBinding(@NonNull LinearLayout rootView,
                                     @NonNull AndesTextView amountTextView, @NonNull AndesTextView descriptionTextView) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.descriptionTextView = descriptionTextView;
    }

    @NonNull
    public static DebinMovementItemBinding bind(@NonNull View rootView) {
        int id;
        AndesTextView amountTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.amount_text_view);
        if (amountTextView != null) {
            // Looked up only once the amount view exists, so if both are missing the error names
            // amount_text_view.
            AndesTextView descriptionTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.description_text_view);
            if (descriptionTextView != null) {
                // A root that is not a LinearLayout throws ClassCastException here, after both
                // lookups have succeeded.
                return new DebinMovementItemBinding((LinearLayout) rootView, amountTextView, descriptionTextView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DebinMovementItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the LinearLayout's own layout_ attributes are not turned into layout
        // params. Callers that need them can inflate inside a parent and call bind directly.
        View root = inflater.inflate(com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_debin_movement_item, null, false);
        return bind(root);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
