/*
 * A Kotlin no-argument callback bound to a KycResultHandlerActivity: invoking it sends one
 * tracking event, opens HubRouteActivity and finishes the activity. The index fixed at
 * construction picks which event path is sent, and both branches then navigate the same way.
 */
package com.mercadopago.android.moneyin.v2.kycresulthandler;

import android.content.Intent;

import com.quanerex.android.dami_ui_components.utils.TrackingUtils;
import com.mercadopago.android.moneyin.v2.hubroute.HubRouteActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Function0 so it can be passed where a Kotlin () -> Unit callback is expected,
 * which is why invoke returns Unit.INSTANCE.
 */
public final class KycResultHandlerAction implements Function0 {
    /**
     * Only 0 is matched; every other value, negative included, takes the close branch.
     */
    public final int index;
    public final KycResultHandlerActivity activity;

    public KycResultHandlerAction(KycResultHandlerActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        KycResultHandlerActivity activity = this.activity;
        // index 0 tracks the continue action, any other index the close action
        switch (this.index) {
            case 0: {
                HashMap map = KycResultHandlerActivity.PARAMS_MAP;
                TrackingUtils utils = activity.getUtilsHelper();
                TrackingUtils.Companion companion = TrackingUtils.Companion;
                // getClass throws NullPointerException if getUtilsHelper returned null, so no
                // event is sent then.
                utils.getClass();
                // The event is sent with null as its second argument, through the companion rather
                // than the helper instance.
                companion.sendEvent("/money_in/congrats/success/continue", null);
                activity.startActivity(new Intent(activity, HubRouteActivity.class));
                // Called after startActivity so the hub screen opens while this result screen
                // closes.
                activity.finish();
                return Unit.INSTANCE;
            }
            default: {
                HashMap map = KycResultHandlerActivity.PARAMS_MAP;
                TrackingUtils utils = activity.getUtilsHelper();
                TrackingUtils.Companion companion = TrackingUtils.Companion;
                utils.getClass();
                companion.sendEvent("/money_in/congrats/success/close", null);
                activity.startActivity(new Intent(activity, HubRouteActivity.class));
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
