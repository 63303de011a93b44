/*
 * Gives the base feature manager its session-replay and tracking-data feature configurations and
 * its sampler. Each configuration is a FeatureConfig built from three AMFlags, for configure,
 * register-service and internal sampling, in that order. Each FeatureConfig is created once per
 * instance and returned by every call.
 */
package com.quanerex.android.app_monitoring.meli_activator

import com.quanerex.android.app_monitoring.instrumentation.sampling.Sampler
import com.quanerex.android.app_monitoring.setup.features.featureManager.BaseFeatureManager
import com.quanerex.android.app_monitoring.setup.features.featureManager.FeatureConfig
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags

class FeatureManagerSetup(
    private val samplingRule: Sampler
) : BaseFeatureManager() {

    private val trackingDataFeatureManager = FeatureConfig.TrackingData(
        AMFlags.TRACKINGDATA_CONFIGURE,
        AMFlags.TRACKINGDATA_REGISTER_SERVICE,
        AMFlags.TRACKINGDATA_INTERNAL_SAMPLING
    )

    private val sessionReplayFeatureManager = FeatureConfig.SessionReplay(
        AMFlags.SESSION_REPLAY_CONFIGURE,
        AMFlags.SESSION_REPLAY_REGISTER_SERVICE,
        AMFlags.SESSION_REPLAY_INTERNAL_SAMPLING
    )

    override fun sessionReplayConfig(): FeatureConfig = sessionReplayFeatureManager

    override fun trackingDataConfig(): FeatureConfig = trackingDataFeatureManager

    /**
     * Returns the Sampler passed in. ActivatorsProvider passes the setup configuration's
     * samplingRule.
     */
    override fun getSampler(): Sampler = samplingRule
}
