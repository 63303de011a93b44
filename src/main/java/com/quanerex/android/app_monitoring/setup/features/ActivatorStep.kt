package com.quanerex.android.app_monitoring.setup.features

import android.content.Context


import com.quanerex.android.app_monitoring.setup.features.logging.LoggerRegistry
import com.quanerex.android.app_monitoring.setup.features.logging.LogEvent
import com.quanerex.android.app_monitoring.setup.features.signal.Signal2
import com.quanerex.android.app_monitoring.setup.infra.activator.ActivatorTask
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.InternalBenchmarkRecorder
import com.quanerex.android.app_monitoring.setup.infra.safeMode.SafeModeVariants
import java.util.Locale

/**
 * Activation step for a single SDK: modes 0 and 1 activate it, mode 2 activates it with low priority
 * and any other mode sets up its enabled signals.
 */
class ActivatorStep(
    @JvmField val activator: SdkActivator,
    @JvmField val context: Context,
    @JvmField val mode: Int
): Function1<InternalBenchmarkRecorder, Unit> {
    /**
     * Modes 0 and 1 behave the same way.
     */
    override fun invoke(recorder: InternalBenchmarkRecorder) {
        when (mode) {
            0 -> activate(recorder)
            1 -> activate(recorder)
            // SetupSteps mode 1 uses this branch for its low priority SDKs; they are activated
            // the same way, only later in the setup.
            2 -> activate(recorder)
            else -> {
                val signalActivator = activator.signalActivator
                val signals = signalActivator.signals
                // With no enabled signals, only a skip event with its reason is logged.
                if (signals.isEmpty()) {
                    LoggerRegistry.logger?.skip(
                        LogEvent.SetupEvents.Signal(activator.providerName.name), "not enabled signals"
                    )
                } else {
                    LoggerRegistry.logger?.logStart(LogEvent.SetupEvents.Signal(activator.providerName.name))
                    for (signal in signals) {
                        // Each signal is measured on its own, named after the Signal variant
                        // joined with "_" and the signal type.
                        recorder.measure(
                            "${SafeModeVariants.Signal.name.lowercase(Locale.ROOT)}_${signal.signal.name.lowercase(Locale.ROOT)}"
                        ) { setUp(signal) }
                    }
                    LoggerRegistry.logger?.logEnd(LogEvent.SetupEvents.Signal(activator.providerName.name))
                }
            }
        }
    }

    /**
     * Activates the SDK: every signal is set up with the SDK's configuration, and its features
     * and session listener are collected in the signal activator.
     */
    private fun activate(recorder: InternalBenchmarkRecorder) {
        LoggerRegistry.logger?.logStart(LogEvent.SetupEvents.Sdk(activator.providerName.name))
        for (signal in activator.signalActivator.signals) {
            recorder.measure("setup ${signal.signal.name.lowercase(Locale.ROOT)}") { setUp(signal) }
        }
        LoggerRegistry.logger?.logEnd(LogEvent.SetupEvents.Sdk(activator.providerName.name))
    }

    private fun setUp(signal: Signal2) {
        val signalActivator = activator.signalActivator
        signal.setup(context, signalActivator.configuration, signalActivator.signalContract)
        ActivatorTask(signal, signalActivator, 0).invoke()
        ActivatorTask(signal, signalActivator, 1).invoke()
    }
}
