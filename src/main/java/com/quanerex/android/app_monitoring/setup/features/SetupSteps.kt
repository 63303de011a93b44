/*
 * Packs one of three setup steps into a mode number and four untyped slots, then runs it against a
 * benchmark recorder. Each public constructor fixes the mode and which dependency sits in which
 * slot, and invoke casts the slots back by that same layout. Modes 0 and 1 run each SDK of
 * matching priority through a SafeModeRunner with an ActivatorStep, while mode 2 gathers every
 * SDK's effects and measures signal links and two integrator registrations over them, as those
 * lists stand when it runs.
 */
package com.quanerex.android.app_monitoring.setup.features

import android.content.Context


import com.quanerex.android.app_monitoring.setup.features.logging.LoggerRegistry
import com.quanerex.android.app_monitoring.setup.features.logging.LogEvent
import com.quanerex.android.app_monitoring.setup.infra.activator.SDKActivatorPriority
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.observability.error.ErrorObserver
import com.quanerex.android.app_monitoring.setup.infra.context.ContextRegistry
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.features.Feature2
import com.quanerex.android.app_monitoring.setup.infra.features.FeatureModule
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.InternalBenchmarkRecorder
import com.quanerex.android.app_monitoring.setup.infra.safeMode.SafeModeRunner
import com.quanerex.android.app_monitoring.setup.infra.safeMode.SafeModeVariants
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage
import java.util.Locale

/**
 * Setup steps run with a benchmark recorder:
 * mode 0 activates the high priority SDKs, mode 1 the low priority SDKs and
 * mode 2 configures signal links and the feature flag and melidata integrators.
 */
class SetupSteps private constructor(
    @JvmField val mode: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Function1<InternalBenchmarkRecorder, Unit> {

    /**
     * Mode 0 layout: context, ArrayList of activators, Lazy storage, Lazy error observer; config
     * is not stored.
     */
    constructor(
        config: FeaturesConfig,
        context: Context,
        signals: ArrayList<SdkActivator>,
        localStorageLazy: Lazy<LocalStorage>,
        failureReporterLazy: Lazy<ErrorObserver>,
    ) : this(0, context, signals, localStorageLazy, failureReporterLazy)

    /**
     * Mode 1 swaps the last two slots against mode 0: the error observer is third, and the storage
     * is fourth and already resolved.
     */
    constructor(
        signals: List<SdkActivator>,
        context: Context,
        failureReporterLazy: Lazy<ErrorObserver>,
        localStorage: LocalStorage,
    ) : this(1, context, signals, failureReporterLazy, localStorage)

    /**
     * Mode 2 puts the activators in the first slot, not a context; either module may be null.
     */
    constructor(
        signals: List<SdkActivator>,
        contextRegistry: ContextRegistry,
        featureFlagModule: FeatureModule?,
        melidataModule: FeatureModule?,
    ) : this(2, signals, contextRegistry, featureFlagModule, melidataModule)

    /**
     * The casts check only the raw class, so a slot filled by another constructor's layout fails
     * here with ClassCastException, and element types are not checked at all.
     */
    override fun invoke(recorder: InternalBenchmarkRecorder) {
        when (mode) {
            0 -> {
                val parallelSdk = (second as ArrayList<SdkActivator>).filter { it.setupPriority == SDKActivatorPriority.HIGH }
                // Resolved once, before the flag is read, even when no SDK is high priority.
                val localStorage = (third as Lazy<LocalStorage>).value
                val context = first as Context
                val failureReporterLazy = fourth as Lazy<ErrorObserver>
                // The flag is read on each call, so the parallel or sequential path can differ
                // between runs.
                if (AMFlags.PARALLEL_SETUP.isEnabled()) {
                    AppMonitoringSetup.configExternalSdkParallel(parallelSdk, context, failureReporterLazy, localStorage, recorder)
                } else {
                    LoggerRegistry.logger?.logStart(LogEvent.SetupEvents.Setup)

                    for (sdk in parallelSdk) {
                        // For example a provider named FOO gives the key sdk_foo; Locale.ROOT
                        // keeps the lowercasing independent of the device locale.
                        val safeModeItem = "${SafeModeVariants.Sdk.name.lowercase(Locale.ROOT)}_${sdk.providerName.name.lowercase(Locale.ROOT)}"

                        // A new runner is built per SDK with that key, and ActivatorStep mode 0
                        // performs the full activation inside it.
                        SafeModeRunner(
                            context,
                            safeModeItem,
                            failureReporterLazy,
                            localStorage,
                            recorder
                        ).run(ActivatorStep(sdk, context, 0))
                    }

                    LoggerRegistry.logger?.logEnd(LogEvent.SetupEvents.Setup)
                }
            }
            1 -> {
                // Low priority SDKs always run one by one, with no parallel flag and no Setup
                // start or end event; each gets its own Sdk events around its runner.
                for (sdk in (second as List<SdkActivator>).filter { it.setupPriority == SDKActivatorPriority.LOW }) {
                    LoggerRegistry.logger?.logStart(LogEvent.SetupEvents.Sdk(sdk.providerName.name))

                    val safeModeItem = "${SafeModeVariants.Sdk.name.lowercase(Locale.ROOT)}_${sdk.providerName.name.lowercase(Locale.ROOT)}"
                    val context = first as Context

                    SafeModeRunner(
                        context,
                        safeModeItem,
                        third as Lazy<ErrorObserver>,
                        fourth as LocalStorage,
                        recorder
                    ).run(ActivatorStep(sdk, context, 2))

                    LoggerRegistry.logger?.logEnd(LogEvent.SetupEvents.Sdk(sdk.providerName.name))
                }
            }
            else -> {
                // Every activator is used here, whatever its priority.
                val sdks = first as List<SdkActivator>
                val integrators = ArrayList<Feature2>()
                // Effects are appended in list order and duplicates are kept.
                for (sdk in sdks) {
                    // The features the SDK's signals brought are collected.
                    integrators.addAll(sdk.signalActivator.effects)
                }

                LoggerRegistry.logger?.logStart(LogEvent.SetupEvents.Step("signal links"))
                // The same integrators list is shared by this step and both registrations below.
                val signalLinks = SignalLinksStep(sdks, second as ContextRegistry, integrators)
                val tracer = recorder
                tracer.measure("configure signal_links", signalLinks)
                LoggerRegistry.logger?.logEnd(LogEvent.SetupEvents.Step("signal links"))

                LoggerRegistry.logger?.logStart(LogEvent.SetupEvents.Step("feature flag integrators"))
                // A null module is passed through as is; 0 pairs with the feature flag module from
                // the third slot, and 1 below with the melidata module from the fourth.
                tracer.measure(
                    "configure feature_flag_integrators",
                    IntegratorRegistration(third as FeatureModule?, integrators, 0)
                )
                LoggerRegistry.logger?.logEnd(LogEvent.SetupEvents.Step("feature flag integrators"))

                LoggerRegistry.logger?.logStart(LogEvent.SetupEvents.Step("melidata integrators"))
                tracer.measure(
                    "configure melidata_integrators",
                    IntegratorRegistration(fourth as FeatureModule?, integrators, 1)
                )
                LoggerRegistry.logger?.logEnd(LogEvent.SetupEvents.Step("melidata integrators"))
            }
        }
    }
}
