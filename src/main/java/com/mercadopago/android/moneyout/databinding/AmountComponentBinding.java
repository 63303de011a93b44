/*
 * Wraps an amount-entry layout rooted at a ConstraintLayout. It holds a currency symbol, integer
 * and decimal edit fields in a regular and a small set, a hidden EditText and a plain foreground
 * View. inflate builds the tree from the layout resource and passes it to bind, which resolves the
 * eight children by id in a fixed order. bind aborts at the first absent child with a
 * NullPointerException naming its resource. Only when all eight are found does it call the private
 * constructor, whose final fields then hold those same view objects.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mercadopago.android.moneyout.commons.uicomponents.amountfield.BottomAnimationEditText;

public final class AmountComponentBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final TextView currencySymbol;

    public final BottomAnimationEditText decimals;

    public final View foregroundView;

    public final EditText hiddenAmountEditText;

    public final BottomAnimationEditText integers;

    public final TextView smallCurrencySymbol;

    public final BottomAnimationEditText smallDecimals;

    public final BottomAnimationEditText smallIntegers;

    /**
     * rootLayout receives the same object as root; only root is stored, so callers reach the root
     * through root or getRoot.
     */
    private AmountComponentBinding(ConstraintLayout root, ConstraintLayout rootLayout,
            TextView currencySymbol, BottomAnimationEditText decimals, View foregroundView,
            EditText hiddenAmountEditText, BottomAnimationEditText integers,
            TextView smallCurrencySymbol, BottomAnimationEditText smallDecimals,
            BottomAnimationEditText smallIntegers) {
        this.root = root;
        this.currencySymbol = currencySymbol;
        this.decimals = decimals;
        this.foregroundView = foregroundView;
        this.hiddenAmountEditText = hiddenAmountEditText;
        this.integers = integers;
        this.smallCurrencySymbol = smallCurrencySymbol;
        this.smallDecimals = smallDecimals;
        this.smallIntegers = smallIntegers;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run currency_symbol, decimals, foreground_view, hidden_amount_edit_text, integers,
     * small_currency_symbol, small_decimals, small_integers. With decimals and integers both
     * missing, the message names decimals because it is checked first.
     */
    public static AmountComponentBinding bind(View rootView) {
        // A missing required view leaves the block with its id for the error below.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // here with ClassCastException before any child is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = com.mercadopago.android.moneyout.ViewIds.currency_symbol;
            TextView currencySymbol = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (currencySymbol == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.decimals;
            BottomAnimationEditText decimals = (BottomAnimationEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (decimals == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.foreground_view;
            // No cast is applied here, so any view type under this id satisfies the binding.
            View foregroundView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (foregroundView == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.hidden_amount_edit_text;
            EditText hiddenAmountEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hiddenAmountEditText == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.integers;
            BottomAnimationEditText integers = (BottomAnimationEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (integers == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.small_currency_symbol;
            TextView smallCurrencySymbol = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (smallCurrencySymbol == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.small_decimals;
            BottomAnimationEditText smallDecimals = (BottomAnimationEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (smallDecimals == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.small_integers;
            BottomAnimationEditText smallIntegers = (BottomAnimationEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (smallIntegers == null) {
                break missingId;
            }

            return new AmountComponentBinding((ConstraintLayout) rootView, rootLayout, currencySymbol,
                    decimals, foregroundView, hiddenAmountEditText, integers, smallCurrencySymbol,
                    smallDecimals, smallIntegers);
        }
        // Reached only through a break, so id holds the last id tried, which is the one that came
        // back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AmountComponentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root detached. Its XML
        // layout parameters are not applied until a caller adds it to a parent.
        View root = inflater.inflate(com.mercadopago.android.moneyout.LayoutResources.moneyout_amount_component, null, false);
        return bind(root);
    }
}
