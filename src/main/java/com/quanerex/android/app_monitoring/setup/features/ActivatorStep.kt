/*
 * Runs one SDK's setup action against a benchmark recorder, choosing the action from the mode
 * fixed at construction. SetupSteps creates it with mode 0 for high-priority SDKs and mode 2 for
 * low-priority ones, and hands it to a SafeModeRunner, so it runs inside that runner. The signal
 * branch in turn wraps every enabled signal in its own SafeModeRunner, bracketed by start and end
 * log events for the SDK kind.
 */
package com.quanerex.android.app_monitoring.setup.features

import android.content.Context


import com.quanerex.android.andesui.modal.full.adapter.ModalAdapterAction
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerRegistry
import com.quanerex.android.app_monitoring.setup.features.logging.LogEvent
import com.quanerex.android.app_monitoring.setup.infra.activator.SDKActivatorPriority
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.InternalBenchmarkRecorder
import com.quanerex.android.app_monitoring.setup.infra.safeMode.SafeModeRunner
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
    override fun invoke(recorder: InternalBenchmarkRecorder) {
        // Modes 0 and 1 take the same path, and only mode 2 passes an explicit priority.
        when (mode) {
            0 -> activator.activate(context, recorder)
            1 -> activator.activate(context, recorder)
            // Activates with LOW priority and false as the third argument, which is the call
            // SetupSteps reaches for low-priority SDKs.
            2 -> activator.activateWith(context, SDKActivatorPriority.LOW, false, recorder)
            else -> {
                val signalActivator = activator.signalActivator
                val signals = signalActivator.signals
                // With no enabled signals only a skip event is logged, so no start or end event
                // appears for this kind.
                if (signals.isEmpty()) {
                    LoggerRegistry.logger?.skip(
                        LogEvent.SetupEvents.Signal(signalActivator.sdk.kind.name), "not enabled signals"
                    )
                } else {
                    LoggerRegistry.logger?.logStart(LogEvent.SetupEvents.Signal(signalActivator.sdk.kind.name))
                    for (signal in signals) {
                        // The safe-mode key joins the lowercased variant and signal type with an
                        // underscore, so a type named NETWORK gives signal_network; Locale.ROOT
                        // keeps the key the same whatever the device locale is.
                        SafeModeRunner(
                            context,
                            "${SafeModeVariants.Signal.name.lowercase(Locale.ROOT)}_${signal.type.name.lowercase(Locale.ROOT)}",
                            signalActivator.sdk.failureReporter,
                            signalActivator.sdk.localStorage,
                            recorder
                        ).run(ModalAdapterAction(signal, signalActivator, 6))
                    }
                    LoggerRegistry.logger?.logEnd(LogEvent.SetupEvents.Signal(signalActivator.sdk.kind.name))
                }
            }
        }
    }
}
