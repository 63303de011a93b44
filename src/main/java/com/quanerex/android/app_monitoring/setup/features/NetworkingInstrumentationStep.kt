package com.quanerex.android.app_monitoring.setup.features

import com.quanerex.android.app_monitoring.instrumentation.Instrumentation
import com.quanerex.android.app_monitoring.instrumentation.network.InstrumentationChain
import com.quanerex.android.app_monitoring.instrumentation.network.NoOpNetworkInstrumentation
import com.quanerex.android.app_monitoring.setup.features.logging.LogEvent
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerRegistry
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.InternalBenchmarkRecorder

/**
 * Installs the network instrumentation of the activated SDKs, measured as
 * "configure networking_instrumentation": one instrumentation per implementation class, chained.
 */
class NetworkingInstrumentationStep(
    private val activators: List<SdkActivator>,
    private val flag: AMFlags = AMFlags.RUM_NETWORKING_INSTRUMENTATION
) : (InternalBenchmarkRecorder) -> Unit {

    override fun invoke(recorder: InternalBenchmarkRecorder) {
        recorder.measure("configure networking_instrumentation") {
            // Logging brackets the whole setup, so the end event fires even when the flag is off.
            LoggerRegistry.logger?.logStart(LogEvent.MainInitialized)
            val networkInstrumentations = activators
                .mapNotNull { it.signalActivator.networkInstrumentation }
                .distinctBy { it.javaClass.simpleName }
            // Only the default placeholder gets replaced, so an instrumentation installed earlier
            // is never overwritten.
            if (flag.isEnabled() && Instrumentation.networkInterceptor is NoOpNetworkInstrumentation) {
                Instrumentation.networkInterceptor = InstrumentationChain(networkInstrumentations)
            }
            LoggerRegistry.logger?.logEnd(LogEvent.MainInitialized)
        }
    }
}
