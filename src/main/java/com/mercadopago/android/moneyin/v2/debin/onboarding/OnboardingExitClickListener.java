/*
 * Closes the onboarding screen: a click sends the exit tracking event through the activity's
 * helper and then finishes the activity.
 */
package com.mercadopago.android.moneyin.v2.debin.onboarding;

import android.view.View;

import com.quanerex.android.dami_ui_components.utils.TrackingUtils;

public final class OnboardingExitClickListener implements View.OnClickListener {
    public final DebinV2OnboardingActivity activity;

    public OnboardingExitClickListener(DebinV2OnboardingActivity debinV2OnboardingActivity) {
        this.activity = debinV2OnboardingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = DebinV2OnboardingActivity.DEFAULT_CODE;
        DebinV2OnboardingActivity debinV2OnboardingActivity = this.activity;
        TrackingUtils utilsHelper = debinV2OnboardingActivity.getUtilsHelper();
        TrackingUtils.Companion.getClass();
        // The event is sent before finish(), so the tap is recorded even though the screen closes
        // right after.
        utilsHelper.sendEvent("/money_in/debin/onboarding/exit", null);
        debinV2OnboardingActivity.finish();
    }
}
