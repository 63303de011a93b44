/*
 * Handles a tap on a schedule payment button by handing its Button data to the activity's view
 * model. The kind decides whether the text field's current contents are first copied into
 * SharedPaymentState.amountText, so that value is in place before clickButton runs.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.payment;

import android.view.View;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.singleplayer.billpayments.common.dto.Button;

public final class SchedulePaymentButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final SchedulePaymentActivity activity;
    public final Button button;

    public SchedulePaymentButtonClickListener(SchedulePaymentActivity schedulePaymentActivity, Button button, int i) {
        this.kind = i;
        this.activity = schedulePaymentActivity;
        this.button = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                ((SchedulePaymentViewModel) this.activity.viewModel).clickButton(this.button);
                return;
            }
            // Any kind other than 0 takes this path, and with no text field the stored amount
            // becomes the empty string rather than keeping its previous value.
            default: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                AndesTextfield textField = this.activity.textField;
                String text = textField != null ? String.valueOf(textField.getText()) : "";
                SharedPaymentState.amountText = text;
                ((SchedulePaymentViewModel) this.activity.viewModel).clickButton(this.button);
                return;
            }
        }
    }
}
