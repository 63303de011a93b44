/*
 * Binds an amount row: a money amount plus subtitle and title texts under a ConstraintLayout root,
 * found through nested checks in bind; inflate builds the layout first and then calls bind. Field
 * names use a beNotes prefix while IDs use amount_row_, so beNotesAmountLeftText comes from
 * amount_row_amount, beNotesAmountText from amount_row_subtitle and beNotesAmountTitle from
 * amount_row_title.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class AmountRowBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AndesMoneyAmount beNotesAmountLeftText;

    /**
     * Not looked up: bind passes the cast root here, so this field and rootView always refer to
     * the same object.
     */
    public final ConstraintLayout beNotesAmountRowContainer;

    public final TextView beNotesAmountText;

    public final TextView beNotesAmountTitle;

    private AmountRowBinding(
        ConstraintLayout rootView,
        AndesMoneyAmount beNotesAmountLeftText,
        ConstraintLayout beNotesAmountRowContainer,
        TextView beNotesAmountText,
        TextView beNotesAmountTitle)
    {
        this.rootView = rootView;
        this.beNotesAmountLeftText = beNotesAmountLeftText;
        this.beNotesAmountRowContainer = beNotesAmountRowContainer;
        this.beNotesAmountText = beNotesAmountText;
        this.beNotesAmountTitle = beNotesAmountTitle;
    }

    public static AmountRowBinding bind(View rootView) {
        int i = ComponentIds.amount_row_amount;

        AndesMoneyAmount moneyAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(rootView, i);
        if (moneyAmount != null) {
            // Cast only after the amount view is found, so a layout missing that view reports its
            // ID instead of failing with a ClassCastException on a wrong root type.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            i = ComponentIds.amount_row_subtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (subtitleView != null) {
                i = ComponentIds.amount_row_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (titleView != null) {
                    return new AmountRowBinding(constraintLayout, moneyAmount, constraintLayout, subtitleView, titleView);
                }
            }
        }
        // i holds the last ID tried, which is the one that returned null, so the message names the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static AmountRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_amount_row, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
