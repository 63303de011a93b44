/*
 * Runs once for each value the observed mobile action stream emits, treating it as a ButtonAction.
 * It swaps the options UI for the spinner and marks the action as running in the view model. It
 * then passes the action's target and configuration bundle to ViewTextUtils.executeMobileAction.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptions;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction;
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils;

/**
 * Hides the options and shows the spinner while the received mobile action runs.
 */
public final class MobileActionObserver implements Observer {

    public final InputOptionsActivity activity;

    public MobileActionObserver(InputOptionsActivity inputOptionsActivity) {
        this.activity = inputOptionsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any value other than a ButtonAction makes this cast throw ClassCastException.
        ButtonAction buttonAction = (ButtonAction) obj;
        int i = InputOptionsActivity.DEFAULT_INDEX;
        InputOptionsActivity inputOptionsActivity = this.activity;
        String target = buttonAction.getTarget();
        Bundle configurationBundle = buttonAction.getConfigurationBundle();
        // 8 is View.GONE and 0 is View.VISIBLE.
        inputOptionsActivity.titleView.setVisibility(8);
        inputOptionsActivity.optionsList.setVisibility(8);
        inputOptionsActivity.indicatorIndeterminate.setVisibility(0);
        inputOptionsActivity.indicatorIndeterminate.y0();
        ((InputOptionsViewModel) inputOptionsActivity.viewModel).setIsMobileActionRunning(true);
        // The running flag is set before the action starts; the two MobileActionCallbacks differ
        // only in their int argument, 0 or 1.
        ViewTextUtils.executeMobileAction(new com.quanerex.android.mobile_actions.core.base.ActionClient(inputOptionsActivity, true), target, new MobileActionCallbacks(inputOptionsActivity, 0), new MobileActionCallbacks(inputOptionsActivity, 1), configurationBundle);
    }
}
