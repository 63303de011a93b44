/*
 * Click handler for the calculator screen. Variant 0 finishes the activity. Any other variant
 * reads the amount field, shows loading, disables the continue button, and then asks the presenter
 * to create a ticket for that amount.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.view;

import android.view.View;

import com.quanerex.android.cashout.common.CashOutActivity;
import com.quanerex.android.cashout.presentation.cashoutmla.calculator.presenter.CalculatorPresenter;

public final class CalculatorClickListener implements View.OnClickListener {

    // 0 closes the screen, any other value submits the entered amount.
    public final int variant;

    public final CalculatorActivity activity;

    public CalculatorClickListener(CalculatorActivity calculatorActivity, int i) {
        this.variant = i;
        this.activity = calculatorActivity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.variant) {
            case 0:
                CalculatorActivity calculatorActivity = this.activity;
                int i = CalculatorActivity.PLACEHOLDER;
                calculatorActivity.finish();
                return;
            default:
                CalculatorActivity calculatorActivity2 = this.activity;
                int i2 = CalculatorActivity.PLACEHOLDER;
                CalculatorPresenter presenter = calculatorActivity2.getPresenter();
                String value = calculatorActivity2.getBinding().flagged.getValue();
                // A null field value is read as 0.0. Text that is not a number makes parseDouble
                // throw NumberFormatException before any loading or ticket step runs.
                if (value == null) {
                    str = "0.0";
                } else {
                    str = value;
                }
                double parseDouble = Double.parseDouble(str);
                // The presenter's view may be null, so each UI step is guarded. The casts assume
                // the view is a CashOutActivity and a CalculatorActivity, and throw
                // ClassCastException otherwise.
                CalculatorView2 view2 = (CalculatorView2) presenter.getView();
                if (view2 != null) {
                    ((CashOutActivity) view2).showLoading();
                }
                // Disabling the continue button before createTicket keeps further taps from
                // submitting another amount until something enables the button again.
                CalculatorView2 view3 = (CalculatorView2) presenter.getView();
                if (view3 != null) {
                    ((CalculatorActivity) view3).getBinding().continueButton.setEnabled(false);
                }
                presenter.createTicket(parseDouble);
                return;
        }
    }
}
