/*
 * Wraps one reason row: a ConstraintLayout root plus a divider view and a text view, both
 * required. inflate builds a detached row and passes it to bind, which looks up divider and then
 * reason_item and throws with whichever ID is missing first.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DebinReasonItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final View divider;
    public final AndesTextView reasonItem;

    private DebinReasonItemBinding(ConstraintLayout rootView, View divider, ConstraintLayout reasonItemLayout,
        AndesTextView reasonItem) {
        this.rootView = rootView;
        this.divider = divider;
        this.reasonItem = reasonItem;
    }

    /**
     * The root cast sits between the two lookups, so a root that is not a ConstraintLayout raises
     * ClassCastException only when divider exists; with divider missing, the NullPointerException
     * naming divider comes first.
     */
    public static DebinReasonItemBinding bind(View view) {
        int id = MoneyInViewIds.divider;
        // divider is kept as a plain View, so no cast applies and any view class with that ID
        // passes.
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            ConstraintLayout reasonItemLayout = (ConstraintLayout) view;
            id = MoneyInViewIds.reason_item;
            AndesTextView reasonItem = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (reasonItem != null) {
                return new DebinReasonItemBinding(reasonItemLayout, divider, reasonItemLayout, reasonItem);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DebinReasonItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.moneyin_v2_debinv2_reason_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
