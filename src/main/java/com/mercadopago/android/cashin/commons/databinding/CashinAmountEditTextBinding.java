package com.mercadopago.android.cashin.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.cashin.commons.components.amountEdit.NonSelectableEditText;
import com.quanerex.android.andesui.textview.AndesTextView;

/**
 * Binding of cashin_amount_edit_text: the currency label and the amount field in one row
 * (amountContainer, shaken on an error), with the disclaimer under them.
 */
public final class CashinAmountEditTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout amountContainer;
    public final AndesTextView currency;
    public final NonSelectableEditText amountEdit;
    public final AndesTextView disclaimer;

    private CashinAmountEditTextBinding(LinearLayout rootView, LinearLayout amountContainer, AndesTextView currency,
            NonSelectableEditText amountEdit, AndesTextView disclaimer) {
        this.rootView = rootView;
        this.amountContainer = amountContainer;
        this.currency = currency;
        this.amountEdit = amountEdit;
        this.disclaimer = disclaimer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CashinAmountEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.mercadopago.wallet.R.layout.cashin_amount_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws when one of the bound views is missing from view.
     */
    public static CashinAmountEditTextBinding bind(View view) {
        int id = com.mercadopago.wallet.R.id.cashin_amount_container;
        LinearLayout amountContainer = ViewBindings.findChildViewById(view, id);
        if (amountContainer != null) {
            id = com.mercadopago.wallet.R.id.cashin_amount_currency;
            AndesTextView currency = ViewBindings.findChildViewById(view, id);
            if (currency != null) {
                id = com.mercadopago.wallet.R.id.cashin_amount_edit;
                NonSelectableEditText amountEdit = ViewBindings.findChildViewById(view, id);
                if (amountEdit != null) {
                    id = com.mercadopago.wallet.R.id.cashin_amount_disclaimer;
                    AndesTextView disclaimer = ViewBindings.findChildViewById(view, id);
                    if (disclaimer != null) {
                        return new CashinAmountEditTextBinding((LinearLayout) view, amountContainer, currency,
                                amountEdit, disclaimer);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
