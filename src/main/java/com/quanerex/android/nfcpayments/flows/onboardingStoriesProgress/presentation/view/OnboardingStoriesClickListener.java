/*
 * Handles a tap on an onboarding stories button by recording its track and then opening its action
 * as a deep link on the activity. Both switch branches make the same two calls, so the mode value
 * does not change the outcome.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view;

import android.view.View;

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker;
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel;
import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvm;

public final class OnboardingStoriesClickListener implements View.OnClickListener {

    public final int mode;
    public final ButtonModel model;

    public final OnboardingStoriesProgressActivity activity;

    public OnboardingStoriesClickListener(ButtonModel model, OnboardingStoriesProgressActivity activity, int mode) {
        this.mode = mode;
        this.model = model;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Any mode, 0 or not, leads to identical tracking and navigation.
        switch (this.mode){
            case 0: {
                int defaultIndex = OnboardingStoriesProgressActivity.DEFAULT_INDEX;
                NfcTracker.INSTANCE.trackMelidata(this.model.getTrack());
                // The action is passed without a null check, so a null action goes straight to
                // openDeepLink.
                BaseActivityMvvm.openDeepLink(this.activity, this.model.getAction(), null, 14);
                break;
            }
            default: {
                int defaultIndex = OnboardingStoriesProgressActivity.DEFAULT_INDEX;
                NfcTracker.INSTANCE.trackMelidata(this.model.getTrack());
                BaseActivityMvvm.openDeepLink(this.activity, this.model.getAction(), null, 14);
                break;
            }
        }
    }
}
