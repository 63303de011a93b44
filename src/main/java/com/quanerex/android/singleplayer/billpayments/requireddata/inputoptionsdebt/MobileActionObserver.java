package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptionsdebt;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quanerex.android.mobile_actions.core.base.ActionClient;
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction;
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils;

/**
 * Hides the debt options and shows the spinner while the received mobile action runs; the action's
 * outcome goes to {@link ResultHandler2} (0 finished, 1 failed).
 */
public final class MobileActionObserver implements Observer<Object> {

    public final InputOptionDebtActivity activity;

    public MobileActionObserver(InputOptionDebtActivity inputOptionDebtActivity) {
        this.activity = inputOptionDebtActivity;
    }

    @Override
    public void onChanged(Object obj) {
        final ButtonAction buttonAction = (ButtonAction) obj;
        final String target = buttonAction.getTarget();
        final Bundle configurationBundle = buttonAction.getConfigurationBundle();
        // The label and list stay hidden while the spinner shows.
        activity.labelView.setVisibility(View.GONE);
        activity.optionsList.setVisibility(View.GONE);
        activity.spinner.setVisibility(View.VISIBLE);
        activity.spinner.y0();
        // Set before the action starts, so a callback that fires at once still finds it true.
        activity.viewModel.setIsMobileActionRunning(true);
        ViewTextUtils.executeMobileAction(new ActionClient(activity, true), target,
            new ResultHandler2(activity, 0), new ResultHandler2(activity, 1), configurationBundle);
    }
}
