/*
 * Click listener that forwards the held ButtonModel's actions to CommandExecutor.execute, passing
 * null as the third argument and the literal 6 as the last, whichever view was clicked.
 */
package com.quanerex.android.nfcpushprovisioning.flows.congrats.feedback;

import android.view.View;

import com.quanerex.android.nfcpushprovisioning.flows.command.CommandExecutor;
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel;
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.view.OnboardingActivity;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int index;
    public final CommandExecutor controller;
    public final ButtonModel model;

    public FeedbackClickListener(CommandExecutor controller, ButtonModel model, int index) {
        this.index = index;
        this.controller = controller;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int switchIndex = index;
        CommandExecutor commandExecutor = controller;
        ButtonModel model = this.model;
        switch (switchIndex) {
        // Case 0 reads FeedbackSingleton.INSTANCE, which initializes that class if it is not yet
        // loaded. It passes null actions when model is null.
        case 0:
            FeedbackSingleton feedback = FeedbackSingleton.INSTANCE;
            CommandExecutor.execute(commandExecutor, model != null ? model.getActions() : null, null, 6);
            break;
        // Any other index reads OnboardingActivity.defaultCode and calls model.getActions()
        // directly, so this path needs a non-null model.
        default:
            int code = OnboardingActivity.defaultCode;
            CommandExecutor.execute(commandExecutor, model.getActions(), null, 6);
        }
    }
}
