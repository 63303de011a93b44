/*
 * Groups the flags for one signal, each wrapped in a FeatureEnabler that is built only the first
 * time its value is read, so no FeatureEnabler exists until FeatureManager asks for it.
 */
package com.quanerex.android.app_monitoring.setup.features.featureManager

import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.AppMonitoringFlags
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.FeatureEnabler

internal abstract class FeatureFlagMap(
    shouldConfigure: AppMonitoringFlags,
    shouldRegisterService: AppMonitoringFlags,
    internalSampling: AppMonitoringFlags,
    shouldRegisterServiceNoSampling: AppMonitoringFlags? = null
) {
    val featureEnablerShouldConfigurer = lazy { FeatureEnabler(shouldConfigure) }

    val featureEnablerShouldRegisterService = lazy { FeatureEnabler(shouldRegisterService) }

    val featureEnablerIsInternallySampled = lazy { FeatureEnabler(internalSampling) }

    /**
     * This flag defaults to null, and the null is still passed to FeatureEnabler.
     */
    val featureEnablerShouldRegisterServiceNoSampling = lazy { FeatureEnabler(shouldRegisterServiceNoSampling) }
}
