/*
 * Forwards feature-flag evaluations reported by the remote-configuration library to every
 * FlagStateTracker among this module's handlers, as long as one AMFlags switch is enabled. start
 * registers this object with FeatureFlagChecker together with the given dispatcher, and the
 * library then calls the two trackFeatureFlag overloads. Boolean evaluations become trackFlagState
 * calls, and any other variant becomes a trackEvent call.
 */
package com.quanerex.android.app_monitoring.extension.features.featureFlag

import com.quanerex.android.app_monitoring.setup.infra.features.FeatureModule
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.features.featureFlagTracking.FeatureFlagTracker as FlagStateTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagTracker as RemoteFeatureFlagTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class FeatureFlagTracker(
    private val trackingFlag: AMFlags = AMFlags.APP_MONITORING_RUM_APP_STATE_TRACKING,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : FeatureModule(), RemoteFeatureFlagTracker {

    override fun start() {
        // With the switch off at start, this object is not registered here, so no callbacks come
        // from this path.
        if (!trackingFlag.isEnabled()) return
        FeatureFlagChecker.setFeatureFlagTracker(this, coroutineDispatcher)
    }

    override fun trackFeatureFlag(flag: String, state: Boolean) {
        // The switch is read again on every callback, so forwarding stops whenever it reads
        // disabled, even after registration.
        if (!trackingFlag.isEnabled()) return
        handlers.filterIsInstance<FlagStateTracker>().forEach { it.trackFlagState(flag, state) }
    }

    override fun trackFeatureFlag(flag: String, variant: Any) {
        if (!trackingFlag.isEnabled()) return
        // trackEvent takes the variant first and the flag name second, the reverse of this
        // method's parameters.
        handlers.filterIsInstance<FlagStateTracker>().forEach { it.trackEvent(variant, flag) }
    }
}
