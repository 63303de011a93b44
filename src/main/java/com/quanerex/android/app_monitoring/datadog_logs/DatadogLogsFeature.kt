package com.quanerex.android.app_monitoring.datadog_logs

import android.content.Context
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumErrorSource
import com.quanerex.android.app_monitoring.core.services.MonitoringService
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.services.logs.LogsService
import com.quanerex.android.app_monitoring.datadog_activator.DatadogSignal
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration

/**
 * Logs through Datadog. The app carries only the RUM part of the Datadog SDK, so log entries of
 * error severity go to the RUM monitor as logger errors and the others are dropped.
 */
class DatadogLogsFeature : DatadogSignal() {

    override val signal: Signal = Signal.Logs

    override fun createService(sdkConfig: SdkConfiguration): MonitoringService = DatadogLogsService()

    /** Nothing to set up: the entries go through the RUM monitor that the RUM signal enables. */
    override fun setup(context: Context, sdkConfig: SdkConfiguration, signalConfiguration: SignalContract) = Unit

    private class DatadogLogsService : LogsService {
        override fun addLogSink(entry: LogEntry) {
            if (entry.severity.level < LogSeverityLevel.ERROR.level) return
            GlobalRumMonitor.get().addError(entry.message, RumErrorSource.LOGGER, entry.throwable, entry.attributes)
        }
    }
}
