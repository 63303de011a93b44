/*
 * Sends a click on a summary step button to SummaryStepViewModel.onAction, passing the action from
 * ButtonState together with the activity. The type decides whether the activity's enabled flag
 * gates the call.
 */
package com.quanerex.android.credits.merchant.enrollment.views;

import android.view.View;

import com.quanerex.android.credits.merchant.enrollment.viewmodel.SummaryStepViewModel;
import com.quanerex.android.credits.merchant.enrollment.views.state.ButtonState;

// Type 0 always forwards the button action; any other type only while the activity is enabled.
public final class SummaryStepClickListener implements View.OnClickListener {
    public final int type;
    public final SummaryStepActivity activity;
    public final ButtonState state;

    public SummaryStepClickListener(SummaryStepActivity summaryStepActivity, ButtonState buttonState, int type) {
        this.type = type;
        this.activity = summaryStepActivity;
        this.state = buttonState;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ButtonState buttonState = this.state;
        SummaryStepActivity summaryStepActivity = this.activity;
        switch (i) {
            case 0: {
                // The activity itself is passed as the second argument, so the view model receives
                // both the button's action and the screen it came from.
                int defaultStep = SummaryStepActivity.DEFAULT_STEP;
                ((SummaryStepViewModel) summaryStepActivity.getViewModel()).onAction(buttonState.action, summaryStepActivity);
                return;
            }
            default:
                // Reads enabled at click time rather than at construction, so changing the flag
                // later changes whether clicks go through.
                if (summaryStepActivity.enabled) {
                    ((SummaryStepViewModel) summaryStepActivity.getViewModel()).onAction(buttonState.action, summaryStepActivity);
                    return;
                }
                // A click while disabled is dropped without any feedback to the user.
                return;
        }
    }
}
