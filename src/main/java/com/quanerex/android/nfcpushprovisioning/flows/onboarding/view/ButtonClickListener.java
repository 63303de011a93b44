/*
 * Forwards a click on an onboarding button to the activity's handleButtonAction, passing the
 * command executor and button model fixed at construction.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.view;

import android.view.View;

import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel;
import com.quanerex.android.nfcpushprovisioning.flows.command.CommandExecutor;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Index of the button this listener was made for; onClick uses it only to pick a branch of its
     * switch.
     */
    public final int buttonIndex;
    public final OnboardingActivity activity;
    public final CommandExecutor command;
    public final ButtonModel buttonModel;

    public ButtonClickListener(OnboardingActivity onboardingActivity, CommandExecutor commandExecutor, ButtonModel buttonModel, int i) {
        this.buttonIndex = i;
        this.activity = onboardingActivity;
        this.command = commandExecutor;
        this.buttonModel = buttonModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every index, including 0 and any negative value, ends in the same handleButtonAction
        // call with the stored command and model.
        switch (this.buttonIndex) {
            case 0:
                this.activity.handleButtonAction(this.command, this.buttonModel);
                return;
            default:
                this.activity.handleButtonAction(this.command, this.buttonModel);
                return;
        }
    }
}
