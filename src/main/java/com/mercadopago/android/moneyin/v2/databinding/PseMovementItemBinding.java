/*
 * Binds a movement row: a ConstraintLayout root with an amount text and a title text. bind finds
 * the amount first and then the title, and builds the binding only when both exist, casting the
 * root inline in the constructor call. inflate creates the row with no parent and passes it to
 * bind.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class PseMovementItemBinding implements ViewBinding {
    public final AndesTextView amount;
    public final ConstraintLayout rootView;
    public final AndesTextView title;

    private PseMovementItemBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.amount = andesTextView;
        this.title = andesTextView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PseMovementItemBinding bind(View view) {
        View view2 = view;
        // If the amount is missing, the exception names pse_movement_amount and the title is never
        // searched.
        int i = MoneyInViewIds.pse_movement_amount;
        View findViewById = ViewBindings.findChildViewById(view2, i);
        if (findViewById != null) {
            AndesTextView andesTextView = (AndesTextView) findViewById;
            i = MoneyInViewIds.pse_movement_title;
            findViewById = ViewBindings.findChildViewById(view2, i);
            if (findViewById != null) {
                // The root cast happens only after both lookups succeed, so a wrong root type
                // surfaces as ClassCastException, not as a missing-view error.
                return new PseMovementItemBinding((ConstraintLayout) view2, andesTextView, (AndesTextView) findViewById);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PseMovementItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_pse_movement_item, null, false));
    }
}
