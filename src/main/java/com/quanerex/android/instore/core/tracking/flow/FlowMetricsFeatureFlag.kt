/*
 * Answers the flow-metrics check for tracking classes by querying the inherited feature-flag
 * checker with the inherited context, passing true as the last argument.
 */
package com.quanerex.android.instore.core.tracking.flow

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class FlowMetricsFeatureFlag(
    context: Context,
    flagChecker: FeatureFlagChecker
) : FeatureFlagContext(context , flagChecker), TrackingFlowStep {
    override fun isFlowMetricsEnabled(): Boolean {
        return featureFlagChecker.isFeatureEnabled(
            context,
            "is_instore_flow_metrics_enabled",
            true
        )
    }
}
