/*
 * Click handler for the PSE onboarding back button: it sends the onboarding back tracking event
 * with no extra data, then finishes the activity.
 */
package com.mercadopago.android.moneyin.v2.pse.onboarding;

import com.quanerex.android.dami_ui_components.utils.TrackingUtils;

public final class PseOnboardingBackClickListener implements android.view.View.OnClickListener {
    public final PseOnboardingActivity activity;

    public PseOnboardingBackClickListener(PseOnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        int defaultValue = PseOnboardingActivity.DEFAULT_VALUE;
        PseOnboardingActivity activity = this.activity;
        TrackingUtils utils = activity.getUtilsHelper();
        TrackingUtils.Companion companion = TrackingUtils.Companion;
        // Throws NullPointerException when no tracking helper is available, before any event is
        // sent or the activity is closed.
        utils.getClass();
        TrackingUtils.sendEvent("/money_in/pse/onboarding/back", null);
        activity.finish();
    }
}
