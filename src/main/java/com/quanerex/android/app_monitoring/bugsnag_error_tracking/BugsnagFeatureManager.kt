package com.quanerex.android.app_monitoring.bugsnag_error_tracking

import com.quanerex.android.app_monitoring.instrumentation.sampling.Sampler
import com.quanerex.android.app_monitoring.setup.features.featureManager.BaseFeatureManager
import com.quanerex.android.app_monitoring.setup.features.featureManager.FeatureConfig
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags

/**
 * Bugsnag sends error tracking only. It has no internal sampling flag of its own, so the
 * configure flag stands in for it and sampling never turns the signal on by itself.
 */
class BugsnagFeatureManager(private val samplingRule: Sampler) : BaseFeatureManager() {

    private val errorTrackingFeatureConfig = FeatureConfig.ErrorTracking(
        AMFlags.BUGSNAG_ERRORTRACKING_CONFIGURE,
        AMFlags.BUGSNAG_ERRORTRACKING_REGISTER_SERVICE,
        AMFlags.BUGSNAG_ERRORTRACKING_CONFIGURE,
        AMFlags.BUGSNAG_ERRORTRACKING_REGISTER_SERVICE_NO_SAMPLING,
    )

    override fun errorTrackingConfig(): FeatureConfig = errorTrackingFeatureConfig

    override fun getSampler(): Sampler = samplingRule
}
