/*
 * Maps an action index, fixed at construction, to one of five view model calls, so one listener
 * class serves every onboarding control. The activity's view model is read and cast again on each
 * click.
 */
package com.quanerex.android.singleplayer.billpayments.ftu.onboarding;

import android.view.View;

/**
 * Forwards a click on one of the onboarding controls to the view model.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    /**
     * Indices 0 to 3 pick tertiary, back, secondary and exit; any other value, such as 4 or -1,
     * falls through to primary.
     */
    public final int action;
    public final OnboardingActivity activity;

    public OnboardingClickListener(OnboardingActivity onboardingActivity, int i) {
        this.action = i;
        this.activity = onboardingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((OnboardingViewModel) this.activity.viewModel).clickTertiary();
                return;
            case 1:
                ((OnboardingViewModel) this.activity.viewModel).clickBack();
                return;
            case 2:
                ((OnboardingViewModel) this.activity.viewModel).clickSecondary();
                return;
            case 3:
                ((OnboardingViewModel) this.activity.viewModel).clickExit();
                return;
            default:
                ((OnboardingViewModel) this.activity.viewModel).clickPrimary();
                return;
        }
    }
}
