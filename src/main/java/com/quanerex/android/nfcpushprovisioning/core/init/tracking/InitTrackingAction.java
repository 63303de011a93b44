/*
 * Sends one analytics event to AnalyticsTracker with the stored params when invoked as a Kotlin
 * Function0, with the case index choosing whether it is the init start, success or error event.
 */
package com.quanerex.android.nfcpushprovisioning.core.init.tracking;

import com.quanerex.android.nfcpushprovisioning.core.base.wrapper.AnalyticsTracker;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InitTrackingAction implements Function0 {
    public final InitTracker owner;
    public final Map params;
    /**
     * 0 selects the start event, 1 the success event, and any other value, negative included, the
     * error event.
     */
    public final int caseIndex;

    public InitTrackingAction(InitTracker owner, Map params, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        int i = caseIndex;
        final Map params = this.params;
        InitTracker initTracker = owner;
        switch (i) {
        case 0:
            int version = InitTracker.VERSION;
            initTracker.getClass();
            AnalyticsTracker.trackEvent("/cards/nfc/3rd_party/core/init", params);
            // Unit.INSTANCE is what a Kotlin Unit-returning lambda yields, so each branch returns
            // it after tracking.
            return Unit.INSTANCE;
        case 1:
            version = InitTracker.VERSION;
            initTracker.getClass();
            AnalyticsTracker.trackEvent("/cards/nfc/3rd_party/core/init/success", params);
            return Unit.INSTANCE;
        default:
            version = InitTracker.VERSION;
            initTracker.getClass();
            AnalyticsTracker.trackEvent("/cards/nfc/3rd_party/core/init/error", params);
            return Unit.INSTANCE;
        }
    }
}
