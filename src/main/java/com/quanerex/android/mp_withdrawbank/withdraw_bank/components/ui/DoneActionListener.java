/*
 * Editor-action handler for AmountEditTextInput's field that asks the amount activity to restore
 * its amount state.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.AmountWithdrawActivity;

public class DoneActionListener implements TextView.OnEditorActionListener {

    public final AmountEditTextInput inputView;

    public DoneActionListener(@NonNull final AmountEditTextInput input) {
        inputView = input;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Acts only for action id 6 and only when the input has a listener, which must be an
        // AmountWithdrawActivity. Returning false leaves the action unconsumed.
        if (this.inputView.listener != null && actionId == 6) {
            ((AmountWithdrawActivity) this.inputView.listener).restoreAmountState();
        }

        return false;
    }
}
