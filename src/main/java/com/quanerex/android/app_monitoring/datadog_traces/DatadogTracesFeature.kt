package com.quanerex.android.app_monitoring.datadog_traces

import android.content.Context
import com.quanerex.android.app_monitoring.core.services.MonitoringService
import com.quanerex.android.app_monitoring.core.services.tracer.NoopTracesService
import com.quanerex.android.app_monitoring.datadog_activator.DatadogSignal
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration

/**
 * Traces through Datadog. The app carries only the RUM part of the Datadog SDK, without its
 * tracer, so the signal serves the no-op traces service and sets nothing up.
 */
class DatadogTracesFeature : DatadogSignal() {

    override val signal: Signal = Signal.Traces

    override fun createService(sdkConfig: SdkConfiguration): MonitoringService = NoopTracesService()

    override fun setup(context: Context, sdkConfig: SdkConfiguration, signalConfiguration: SignalContract) = Unit
}
