/*
 * On click, unless the activity is already confirming, builds withdraw transaction information and
 * hands it to the activity's security preferences to start validation with request code 23.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.view.View;

import com.quanerex.android.security.security_preferences.TransactionInformation;

public class ConfirmWithdrawClickListener implements View.OnClickListener {
    public final CheckAndConfirmActivity activity;

    public ConfirmWithdrawClickListener(CheckAndConfirmActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        CheckAndConfirmActivity checkAndConfirmActivity = this.activity;
        // Taps while isConfirming is true are ignored.
        if (!checkAndConfirmActivity.isConfirming) {
            TransactionInformation information;
            // The amount is added only when flow data exists; otherwise the information carries
            // just what the "withdraw" builder sets.
            if (checkAndConfirmActivity.withdrawFlowData != null) {
                TransactionInformation.Builder builder = new TransactionInformation.Builder("withdraw");
                builder.putData("amount", checkAndConfirmActivity.withdrawFlowData.getAmount());
                information = builder.information;
            } else {
                information = new TransactionInformation.Builder("withdraw").information;
            }
            checkAndConfirmActivity.securityPreferences.startValidation(checkAndConfirmActivity, information, 23);
        }
    }
}
