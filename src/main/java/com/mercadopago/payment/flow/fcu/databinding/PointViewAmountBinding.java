/*
 * Binds a small amount display made of a prefix, an amount and a suffix text view inside a
 * ConstraintLayout. bind finds the three in order amount, prefix, suffix, and throws a
 * NullPointerException naming the first one missing. All three are exposed as public fields.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class PointViewAmountBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesTextView amountText;
    public final AndesTextView prefixText;
    public final AndesTextView suffixText;

    private PointViewAmountBinding(ConstraintLayout rootView, AndesTextView amountText, AndesTextView prefixText, AndesTextView suffixText) {
        this.root = rootView;
        this.amountText = amountText;
        this.prefixText = prefixText;
        this.suffixText = suffixText;
    }

    /**
     * Each lookup runs only if the one before it succeeded, so if the amount text is missing, the
     * prefix and suffix are never checked.
     */
    public static PointViewAmountBinding bind(View view) {
        int id = FcuViewIds.amountText;
        AndesTextView amountText = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (amountText != null) {
            id = FcuViewIds.prefixText;
            AndesTextView prefixText = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (prefixText != null) {
                id = FcuViewIds.suffixText;
                AndesTextView suffixText = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (suffixText != null) {
                    // The root is cast to ConstraintLayout only after all three texts are found.
                    return new PointViewAmountBinding((ConstraintLayout) view, amountText, prefixText, suffixText);
                }
            }
        }
        // id still holds the ID of the missing view when control reaches here.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PointViewAmountBinding inflate(LayoutInflater inflater) {
        // The view is inflated unattached, so the caller adds it to its parent.
        return bind(inflater.inflate(LayoutRes.point_view_amount, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
