/*
 * Reports whether acknowledgement resending is on, reading the is_ack_resend_enabled flag with
 * false passed as the default.
 */
package com.quanerex.android.notifications.handlers;

import android.content.Context;

import com.quanerex.android.featureflag.api.core.FeatureFlagChecker;

public class AckFeatureFlagCheckerHandler {

    public static boolean isResendEnabled(Context context) {
        return FeatureFlagChecker.INSTANCE.isFeatureEnabled(context, "is_ack_resend_enabled", false);
    }
}
