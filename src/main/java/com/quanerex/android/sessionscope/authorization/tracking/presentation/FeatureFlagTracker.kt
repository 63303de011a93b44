/*
 * Holds a MeliDataTracker and a FeatureFlagAppMonitoring, each with a default, so it can be built
 * with no arguments or given other instances through the constructor.
 */
package com.quanerex.android.sessionscope.authorization.tracking.presentation

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.sessionscope.authorization.tracking.infrastructure.featureflag.FeatureFlagAppMonitoring

class FeatureFlagTracker(
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE,
    private val featureFlagAppMonitoring: FeatureFlagAppMonitoring = FeatureFlagAppMonitoring()
) {

    companion object
}
