package com.mercadopago.android.cashin.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mercadopago.android.cashin.commons.components.amountEdit.AmountEditText;
import com.quanerex.android.andesui.button.AndesButton;

/**
 * Binding of cashin_activity_calculator: the seller's amount field and the continue button.
 */
public final class CashinActivityCalculatorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AmountEditText amountEditText;
    public final AndesButton continueButton;

    private CashinActivityCalculatorBinding(LinearLayout rootView, AmountEditText amountEditText, AndesButton continueButton) {
        this.rootView = rootView;
        this.amountEditText = amountEditText;
        this.continueButton = continueButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CashinActivityCalculatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CashinActivityCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.mercadopago.wallet.R.layout.cashin_activity_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws when one of the bound views is missing from view.
     */
    public static CashinActivityCalculatorBinding bind(View view) {
        int id;
        id = com.mercadopago.wallet.R.id.cashin_calculator_amount;
        AmountEditText amountEditText = ViewBindings.findChildViewById(view, id);
        if (amountEditText == null) {
            throw missing(view, id);
        }
        id = com.mercadopago.wallet.R.id.cashin_calculator_continue_button;
        AndesButton continueButton = ViewBindings.findChildViewById(view, id);
        if (continueButton == null) {
            throw missing(view, id);
        }
        return new CashinActivityCalculatorBinding((LinearLayout) view, amountEditText, continueButton);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
