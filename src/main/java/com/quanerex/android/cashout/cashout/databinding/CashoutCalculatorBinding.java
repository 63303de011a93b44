/*
 * Binds the calculator layout, with its amount field, preset amounts, continue button and title,
 * to typed fields under a ScrollView root. bind requires four child IDs in order, casts the root
 * along the way, and throws naming the first missing ID. inflate builds the layout detached and
 * passes it to bind.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.ui_component.amountpreselected.AmountPreselected;
import com.quanerex.android.cashout.cashout.R;

public final class CashoutCalculatorBinding implements ViewBinding {
    public final ScrollView rootView;

    public final AndesAmountFieldSimple amountField;

    public final AndesButton continueButton;

    public final AmountPreselected presets;

    public final AndesTextView title;

    /**
     * The fifth argument is the same object as rootView, because bind passes the root view in both
     * positions.
     */
    private CashoutCalculatorBinding(ScrollView rootView, AndesAmountFieldSimple andesAmountFieldSimple, AndesButton andesButton, AmountPreselected amountPreselected, ScrollView scrollView, AndesTextView andesTextView) {
        this.rootView = rootView;
        this.amountField = andesAmountFieldSimple;
        this.continueButton = andesButton;
        this.presets = amountPreselected;
        this.title = andesTextView;
    }

    /**
     * Checks amount_field, button_continue, presets and title in that order; an instance exists
     * only if all four are present under view.
     */
    public static CashoutCalculatorBinding bind(View view) {

        int i = R.id.amount_field;

        AndesAmountFieldSimple andesAmountFieldSimple = (AndesAmountFieldSimple) ViewBindings.findChildViewById(view, i);
        if (andesAmountFieldSimple != null) {

            i = R.id.button_continue;

            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (andesButton != null) {

                i = R.id.presets;

                AmountPreselected amountPreselected = (AmountPreselected) ViewBindings.findChildViewById(view, i);
                if (amountPreselected != null) {

                    // The root is cast here, before the title lookup, so a root that is not a
                    // ScrollView fails with ClassCastException even when title is also absent.
                    ScrollView scrollView = (ScrollView) view;

                    i = R.id.title;

                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        // Reached only after title, the fourth lookup, returned a view.
                        return new CashoutCalculatorBinding((ScrollView) view, andesAmountFieldSimple, andesButton, amountPreselected, scrollView, andesTextView);
                    }
                }
            }
        }
        // i still holds the ID that failed. For example, if presets is missing, the message names
        // R.id.presets and title is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent and without attaching, then binds the resulting root.
     */
    public static CashoutCalculatorBinding inflate(LayoutInflater layoutInflater) {

        return bind(layoutInflater.inflate(R.layout.cashout_activity_calculator, null, false));
    }



    @Override
    public final View getRoot() {

        return rootView;
    }
}
