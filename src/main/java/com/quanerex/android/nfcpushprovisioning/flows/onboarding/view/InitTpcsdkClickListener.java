/*
 * Starts TPCSDK initialization through the activity's view model when the bound view is clicked.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.view;

import android.view.View;

import java.lang.ref.WeakReference;

public final class InitTpcsdkClickListener implements View.OnClickListener {
    public final OnboardingActivity activity;

    public InitTpcsdkClickListener(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnboardingActivity onboardingActivity = this.activity;
        // The activity goes in a WeakReference, so the view model gets it without a strong hold;
        // tpcsdkParams is read at click time, not at construction.
        onboardingActivity.getViewModel().initTPCSDK(new WeakReference<>(onboardingActivity), onboardingActivity.tpcsdkParams);
    }
}
