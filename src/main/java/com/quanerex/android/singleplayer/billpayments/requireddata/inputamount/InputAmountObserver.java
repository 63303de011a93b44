/*
 * Handles LiveData updates for InputAmountActivity in two modes picked by the type given at
 * construction. Type 0 treats the value as a ButtonAction and launches its mobile action, and any
 * other type treats it as a Boolean that enables or disables the continue button and the amount
 * field together.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.quanerex.android.mobile_actions.core.base.ActionClient;
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction;
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils;

public final class InputAmountObserver implements Observer {

    public final InputAmountActivity activity;

    public final int type;

    public InputAmountObserver(final InputAmountActivity activity, final int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                final ButtonAction buttonAction = (ButtonAction) obj;
                final int i = InputAmountActivity.DEFAULT_VALUE;
                activity.getClass();
                final String target = buttonAction.getTarget();
                final Bundle configurationBundle = buttonAction.getConfigurationBundle();

                ((InputAmountViewModel) activity.viewModel).setIsMobileActionRunning(true);
                // Before launching, the view model is flagged as running a mobile action and the
                // continue button is put into its loading state.
                activity.continueButton.setLoading(true);
                final ActionClient actionClient = new ActionClient(activity, true);
                // Both callbacks wrap the same activity and differ only by the index 0 or 1; they
                // are passed to executeMobileAction in that order, together with the action's
                // target and configuration bundle.
                final MobileActionResultCallback mobileActionSuccessCallback =
                    new MobileActionResultCallback(activity, 0);
                final MobileActionResultCallback mobileActionErrorCallback = new MobileActionResultCallback(activity, 1);
                ViewTextUtils.executeMobileAction(actionClient,
                    target,
                    mobileActionSuccessCallback,
                    mobileActionErrorCallback,
                    configurationBundle);
                return;
            default:
                final Boolean isEnable = (Boolean) obj;
                activity.continueButton.setEnabled(isEnable);
                activity.amountView.setEnabled(isEnable);
                return;
        }
    }
}
