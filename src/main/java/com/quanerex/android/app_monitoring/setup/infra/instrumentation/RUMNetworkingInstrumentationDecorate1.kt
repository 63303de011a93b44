/*
 * A singleton factory function; each call creates a FeatureEnabler for the RUM networking
 * instrumentation flag, usable wherever a () -> FeatureEnabler supplier is expected.
 */
package com.quanerex.android.app_monitoring.setup.infra.instrumentation

import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.AppMonitoringFlags
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.FeatureEnabler

internal object RUMNetworkingInstrumentationDecorate1 : () -> FeatureEnabler {

    override fun invoke(): FeatureEnabler = FeatureEnabler(
        AppMonitoringFlags.RUM_NETWORKING_INSTRUMENTATION
    )
}
