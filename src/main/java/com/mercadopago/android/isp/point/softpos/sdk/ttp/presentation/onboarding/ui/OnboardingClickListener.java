/*
 * Click listener that turns each tap into exactly one onboarding event and dispatches it to the
 * activity's view model. The option fixed at construction decides which event is sent.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui;

import android.view.View;
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.OnboardingEvent;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int option;
    public final TtpOnboardingActivity activity;

    @Override
    public final void onClick(View view) {
        int option = this.option;
        TtpOnboardingActivity ttpOnboardingActivity = this.activity;
        // 0 starts charging, any other option opens the FAQ
        switch (option) {
            case 0:
                // The DEFAULT_FLAGS value read here is never used, so it has no effect on the
                // event that is dispatched.
                int startFlags = TtpOnboardingActivity.DEFAULT_FLAGS;
                // The view model is fetched at click time rather than stored, so each click uses
                // whatever getViewModel() currently returns.
                ttpOnboardingActivity.getViewModel().dispatch(OnboardingEvent.OnStartChargingClick.INSTANCE);
                return;
            // Every option other than 0, for example 1 or -1, sends GoToFaq; no value is rejected.
            default:
                int faqFlags = TtpOnboardingActivity.DEFAULT_FLAGS;
                ttpOnboardingActivity.getViewModel().dispatch(OnboardingEvent.GoToFaq.INSTANCE);
                return;
        }
    }

    public OnboardingClickListener(TtpOnboardingActivity ttpOnboardingActivity, int option) {
        this.option = option;
        this.activity = ttpOnboardingActivity;
    }
}
