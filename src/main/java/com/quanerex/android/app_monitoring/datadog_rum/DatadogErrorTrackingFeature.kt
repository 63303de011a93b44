/*
 * Registers Datadog error tracking as the provider for the ErrorTracking signal, building a
 * DatadogErrorTracking service from each SDK configuration.
 */
package com.quanerex.android.app_monitoring.datadog_rum

import android.content.Context
import com.quanerex.android.app_monitoring.core.services.MonitoringService
import com.quanerex.android.app_monitoring.datadog_activator.DatadogSignal
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration

/**
 * Errortracking data feature for DataDog
 */
internal class DatadogErrorTrackingFeature: DatadogSignal() {
    override val signal: Signal
        get() = Signal.ErrorTracking

    /**
     * Only the feature manager is passed, so the concurrent-set flag keeps its default.
     */
    override fun createService(sdkConfig: SdkConfiguration): MonitoringService =
        DatadogErrorTracking(sdkConfig.featureManager)

    override fun setup(
        context: Context,
        sdkConfig: SdkConfiguration,
        signalConfiguration: SignalContract
    ) {
    }
}
