/*
 * Binds the cash-count layout. bind looks up four child IDs in order (amount input, continue
 * button, subtitle, title) and builds the binding only when all four exist; otherwise it throws,
 * naming the first one missing. inflate is the entry point that creates the tree from
 * point_activity_cash_count before binding it.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.common.AmountEditTextInput;

public final class PointCashCountActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The cast in bind requires the view with ID cash_count_amount to be an AmountEditTextInput or
     * a subclass; any other class throws ClassCastException.
     */
    @NonNull
    public final AmountEditTextInput cashCountAmount;

    @NonNull
    public final AndesButton cashCountContinueButton;

    /**
     * Private; reachable only from bind, once all four lookups succeeded.
     */
    private PointCashCountActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AmountEditTextInput cashCountAmount, @NonNull AndesButton cashCountContinueButton, @NonNull AndesTextView cashCountSubtitle, @NonNull AndesTextView cashCountTitle) {
        this.rootView = rootView;
        this.cashCountAmount = cashCountAmount;
        this.cashCountContinueButton = cashCountContinueButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PointCashCountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated tree is not attached to any parent, so the caller adds getRoot() to its
        // container or window.
        return bind(inflater.inflate(LayoutRes.point_activity_cash_count, null, false));
    }

    @NonNull
    public static PointCashCountActivityBinding bind(@NonNull View rootView) {
        // Keeps the last attempted ID; when a lookup returns null, execution leaves the labeled
        // block with that ID still here.
        int id;
        missingId: {
            id = FcuViewIds.cash_count_amount;
            AmountEditTextInput cashCountAmount = (AmountEditTextInput) ViewBindings.findChildViewById(rootView, id);
            if (cashCountAmount != null) {
                id = FcuViewIds.cash_count_continue_button;
                AndesButton cashCountContinueButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                if (cashCountContinueButton != null) {
                    id = FcuViewIds.cash_count_subtitle;
                    AndesTextView cashCountSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (cashCountSubtitle != null) {
                        id = FcuViewIds.cash_count_title;
                        AndesTextView cashCountTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (cashCountTitle != null) {
                            // The root cast assumes the layout's top element is a
                            // ConstraintLayout.
                            return new PointCashCountActivityBinding((ConstraintLayout) rootView, cashCountAmount, cashCountContinueButton, cashCountSubtitle, cashCountTitle);
                        }
                    }
                }
            }
        }
        // If, say, cash_count_title alone is missing, the three earlier checks pass, id holds
        // FcuViewIds.cash_count_title, and its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
