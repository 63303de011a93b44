/*
 * Binds the payment-result amount layout, made up entirely of LinearLayouts: the root plus four
 * nested groups. inflate builds it detached and calls bind, which finds amount_paid_group, linear,
 * second_linear and second_row_linear in that order and requires all four. A missing one ends the
 * search and is reported by resource name. A view of another class under one of these ids fails
 * the cast instead.
 */
package com.quanerex.android.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.congrats.CongratsIds;
import com.quanerex.android.congrats.CongratsLayouts;

public final class PaymentResultAmountViewBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, and since bind casts the root to it, the layout's top must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout amountPaidGroup;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final LinearLayout secondLinear;

    @NonNull
    public final LinearLayout secondRowLinear;

    private PaymentResultAmountViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout amountPaidGroup, @NonNull LinearLayout linear, @NonNull LinearLayout secondLinear, @NonNull LinearLayout secondRowLinear) {
        this.rootView = rootView;
        this.amountPaidGroup = amountPaidGroup;
        this.linear = linear;
        this.secondLinear = secondLinear;
        this.secondRowLinear = secondRowLinear;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentResultAmountViewBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(CongratsLayouts.congrats_sdk_payment_result_amount_view, null, false);
        return bind(root);
    }

    @NonNull
    public static PaymentResultAmountViewBinding bind(@NonNull View rootView) {

        // The lookup order fixes which id a failure names, so with all four absent,
        // amount_paid_group is reported.
        int id = CongratsIds.amount_paid_group;
        // Any failed lookup leaves this block and reports the missing id.
        missingId: {
            LinearLayout amountPaidGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (amountPaidGroup == null) {
                break missingId;
            }

            id = CongratsIds.linear;
            LinearLayout linear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = CongratsIds.second_linear;
            LinearLayout secondLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondLinear == null) {
                break missingId;
            }

            // Last lookup, so reaching it means the first three groups exist.
            id = CongratsIds.second_row_linear;
            LinearLayout secondRowLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondRowLinear == null) {
                break missingId;
            }

            // The root cast happens only here, after all four children were found.
            return new PaymentResultAmountViewBinding((LinearLayout) rootView, amountPaidGroup, linear, secondLinear, secondRowLinear);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
