/*
 * Handles taps on the amount screen's continue button through the debounced onSafeClick. The
 * amount is read from the widget and checked against the Input's minimum and maximum by the view
 * model. A valid amount hides the keyboard and completes the flow step. An invalid one shows the
 * Input's error message in red under the field and puts focus back on the amount input.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanerex.android.singleplayer.billpayments.ResourceColor;
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener;
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.widgets.amountedittext.AdditionalInfoAmountView;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.widgets.amountedittext.AmountEditTextInput;

import java.math.BigDecimal;

public class ContinueClickListener extends DebouncedClickListener {

    public final InputAmountActivity activity;

    public final Input input;

    public ContinueClickListener(final InputAmountActivity activity, final Input input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onSafeClick(@NonNull final View v) {
        final InputAmountActivity activity = this.activity;
        // The value is parsed from the widget at the moment of the tap, so validation uses the
        // text shown right now.
        final BigDecimal bigDecimal = new BigDecimal(activity.amountView.getValue());
        final boolean isAmountValid =
            ((InputAmountViewModel) activity.viewModel).isAmountValid(bigDecimal, input.getMinValue(),
                input.getMaxValue());

        if (isAmountValid) {
            MenuUtils.hideKeyboard(activity);
            ((InputAmountViewModel) activity.viewModel).onFlowStepCompleted(bigDecimal);
            // This flag is set only on the valid path, after the step has been handed to the view
            // model.
            activity.removeFromStack = true;
        } else {
            // Example: with a minimum of 10, a maximum of 100 and an entered 150, this branch
            // shows the error text and leaves the step incomplete.
            final AdditionalInfoAmountView amountView = activity.amountView;
            final String errorMessage = input.getErrorMessage();
            final TextView infoText = amountView.infoText;
            infoText.setText(errorMessage);
            infoText.setTextColor(amountView.getResources().getColor(ResourceColor.andes_red_500));
            infoText.setVisibility(View.VISIBLE);
            final AmountEditTextInput amountInput = amountView.amountInput;
            // Requesting focus and clicking the edit text puts the user back in the amount field
            // after the error appears.
            amountInput.requestFocus();
            amountInput.editText.performClick();
        }
    }
}
