/*
 * Click handler for the deposit and withdraw screen that submits the operation through the
 * screen's presenter, using the amount and concept currently typed in the binding.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities;

import android.view.View;

import com.mercadopago.android.isp.point.commons.databinding.CashDepositWithdrawBinding;

public final class PosDepositWithdrawClickListener implements View.OnClickListener {

    public final int variant;
    public final PosDepositWithdrawCashActivity activity;
    public final CashDepositWithdrawBinding binding;

    public PosDepositWithdrawClickListener(final PosDepositWithdrawCashActivity activity, final CashDepositWithdrawBinding binding, final int variant) {
        this.variant = variant;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // Every variant value makes the same call; operationType and posShift are read from the
        // activity at click time, not when the listener was built, and the concept text is
        // converted with String.valueOf.
        switch (variant) {
            case 0:
                activity.getPresenter().submitOperation(activity.operationType, binding.amountInput.getAmount(), String.valueOf(binding.conceptEditText.getText()), activity.posShift);
                return;
            default:
                activity.getPresenter().submitOperation(activity.operationType, binding.amountInput.getAmount(), String.valueOf(binding.conceptEditText.getText()), activity.posShift);
                return;
        }
    }
}
