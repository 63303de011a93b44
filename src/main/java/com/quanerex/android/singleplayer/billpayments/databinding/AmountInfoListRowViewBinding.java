/*
 * Turns an inflated amount row layout into typed references to its money amount and its
 * description text. inflate builds the view tree with no parent and passes it straight to bind.
 * bind looks up each required child in a fixed order and throws on the first one it cannot find.
 * getRoot returns the ConstraintLayout that bind cast from the view it was given.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.R;

public final class AmountInfoListRowViewBinding implements androidx.viewbinding.ViewBinding {
    public final AndesMoneyAmount amount;
    public final AndesTextView description;
    public final ConstraintLayout rootView;

    private AmountInfoListRowViewBinding(ConstraintLayout rootView, AndesMoneyAmount amount, AndesTextView description, Guideline guideline) {
        this.rootView = rootView;
        this.amount = amount;
        this.description = description;
    }

    public static AmountInfoListRowViewBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it still holds the id that was not
        // found; if amount is found but description is not, the exception names the description
        // id.
        int id = R.id.billpayment_amount_info_list_row_view_amount;
        AndesMoneyAmount amount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
        if (amount != null) {
            id = R.id.billpayment_amount_info_list_row_view_description;
            AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (description != null) {
                id = R.id.billpaymentss_unified_scanner_botttomsheet_guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    // The cast assumes the passed view is the layout's ConstraintLayout root; a
                    // view of any other type fails with ClassCastException even after all three
                    // lookups succeed.
                    return new AmountInfoListRowViewBinding((ConstraintLayout) view, amount, description, guideline);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AmountInfoListRowViewBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.billpayments_amount_info_list_row_view, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
