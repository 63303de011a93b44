/*
 * Handles a tap on an onboarding button. It sends one tracking event and then opens the button's
 * deeplink when the button has one. The selector decides which event path is sent, and both
 * branches return Unit.INSTANCE. The activity supplies the tracking helper and is the context used
 * to start the deeplink.
 */
package com.mercadopago.android.moneyin.v2.debin.onboarding;

import com.mercadopago.android.moneyin.v2.commons.utils.DeeplinkUtilsKt;
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity;
import com.quanerex.android.dami_ui_components.utils.TrackingUtils;
import com.mercadopago.android.moneyin.v2.debin.onboarding.model.DebinV2OnboardingResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingButtonAction implements Function0 {
    /**
     * Fixed at construction: 0 sends the "debin" onboarding event, and any other value, negative
     * ones included, sends the "know_more" event.
     */
    public final int selector;
    public final DebinV2OnboardingActivity activity;
    public final DebinV2OnboardingResponse.Button button;

    /**
     * The arguments come in the order activity, button, selector, which differs from the order the
     * fields are declared in.
     */
    public OnboardingButtonAction(DebinV2OnboardingActivity debinV2OnboardingActivity, DebinV2OnboardingResponse.Button button, int i) {
        this.selector = i;
        this.activity = debinV2OnboardingActivity;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        DebinV2OnboardingResponse.Button button = this.button;
        DamiBaseActivity damiBaseActivity = this.activity;
        switch (this.selector) {
            case 0:
                int i = DebinV2OnboardingActivity.DEFAULT_CODE;
                TrackingUtils utilsHelper = damiBaseActivity.getUtilsHelper();
                TrackingUtils.Companion.getClass();
                // The event is sent before the deeplink is checked, so tracking happens even when
                // the button has no deeplink to open.
                utilsHelper.sendEvent("/money_in/debin/onboarding/debin", null);
                String deeplink = button.getDeeplink();
                // A null deeplink opens nothing, but the event has already gone out and Unit is
                // still returned.
                if (deeplink != null) {
                    DeeplinkUtilsKt.startDeeplink(damiBaseActivity, deeplink);
                }
                return Unit.INSTANCE;
            default:
                int i2 = DebinV2OnboardingActivity.DEFAULT_CODE;
                TrackingUtils utilsHelper2 = damiBaseActivity.getUtilsHelper();
                TrackingUtils.Companion.getClass();
                utilsHelper2.sendEvent("/money_in/debin/onboarding/know_more", null);
                String deeplink2 = button.getDeeplink();
                if (deeplink2 != null) {
                    DeeplinkUtilsKt.startDeeplink(damiBaseActivity, deeplink2);
                }
                return Unit.INSTANCE;
        }
    }
}
