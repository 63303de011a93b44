/*
 * Builds the monitoring setup when invoked with a TraceObserver. It loads module tracking,
 * assembles one SetupConfiguration from the lazy dependencies and turns every activator factory
 * into an activator. Those activators then go through a measured synchronous setup, a safe-mode
 * networking instrumentation step and an async setup launch; the first and last of these get
 * copies of the list. Between the last two, if a setup logger exists, its services are registered
 * as the AppMonitoring logs, error tracking, metrics, tracer and rum sinks.
 */
package com.quanerex.android.app_monitoring.setup.features

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.services.tracer.NoopTracesService
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.app_monitoring.setup.features.attributes.AttributesProvider
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerRegistry
import com.quanerex.android.app_monitoring.setup.features.model.FeatureModel
import com.quanerex.android.app_monitoring.setup.features.sampling.SamplingPolicy
import com.quanerex.android.app_monitoring.setup.features.session.SessionListener
import com.quanerex.android.app_monitoring.setup.features.session.SessionState
import com.quanerex.android.app_monitoring.setup.infra.activator.ActivatorConfig
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.callback.CallbackRegistry
import com.quanerex.android.app_monitoring.setup.infra.configuration.ActivatorFactory
import com.quanerex.android.app_monitoring.setup.infra.configuration.SetupConfiguration
import com.quanerex.android.app_monitoring.setup.infra.context.ContextRegistry
import com.quanerex.android.app_monitoring.setup.infra.moduleTracking.ModuleTracking
import com.quanerex.android.app_monitoring.setup.infra.moduleTracking.ModuleTrackingConfiguration
import com.quanerex.android.app_monitoring.setup.infra.observability.error.ErrorObserver
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.InternalBenchmarkRecorder
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.TraceObserver
import com.quanerex.android.app_monitoring.setup.infra.safeMode.SafeModeRunner
import com.quanerex.android.app_monitoring.setup.infra.safeMode.SafeModeVariants
import com.quanerex.android.app_monitoring.setup.infra.features.FeatureModule
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage2
import com.quanerex.android.app_monitoring.setup.infra.utils.memory.AppMemoryInfo
import com.quanerex.android.dogfooding.configure.domain.DogfoodingSampler
import java.util.Locale

/**
 * Starts all the required external SDK and configurators to start the Application Monitoring
 */
class SdkInitializer(
    private val context: Context,
    private val moduleTrackingState: Lazy<ModuleTrackingConfiguration>,
    private val failureReporter: Lazy<ErrorObserver>,
    private val localStorageService: Lazy<LocalStorage2>,
    private val attributesProvider: Lazy<AttributesProvider>,
    private val callbackRegistry: Lazy<CallbackRegistry>,
    private val modelProvider: Lazy<FeatureModel>,
    private val sessionProvider: Lazy<SessionState>,
    private val extraAttributes: Lazy<Map<String, Any>?>,
    private val configurationModules: Lazy<Iterable<ActivatorFactory>>,
    private val dogfoodingConfig: Lazy<DogfoodingSampler?>,
    private val sdkRunner: FeaturesConfig,
    private val featureFlagIntegrators: Lazy<FeatureModule?>,
    private val melidataIntegrators: Lazy<FeatureModule?>,
    private val sessionListeners: Lazy<List<SessionListener>>
) : (TraceObserver) -> Unit {

    /**
     * The order of steps matters: the activators must exist before "run sdk", instrumentation and
     * the async launch receive them, and the dogfooding sampler is set before the synchronous
     * setup runs.
     */
    override fun invoke(benchmarkRecorderGeneral: TraceObserver) {
        // This cast is unchecked, so any TraceObserver that is not an InternalBenchmarkRecorder
        // throws ClassCastException before any setup work starts.
        val benchmarkRecorder = benchmarkRecorderGeneral as InternalBenchmarkRecorder
        // With benchmarking on, the span is a child of the recorder's current span; otherwise a
        // no-op span lets the single finish call below work either way.
        val loadDependenciesSpan: AMSpan = if (benchmarkRecorder.enabled) {
            benchmarkRecorder.service.startSpan(SpanData("load dependencies", benchmarkRecorder.span))
        } else {
            NoopTracesService().startSpan(SpanData("load dependencies"))
        }

        // Runs before the configuration is built and uses the same local storage value that is
        // later given to sampling and to the configuration.
        ModuleTracking.load(
            context = context,
            configuration = moduleTrackingState.value,
            errorObserver = failureReporter,
            localStorage = localStorageService.value
        )

        val monitoring = AppMonitoring
        // This one SamplingPolicy instance is shared by the setup configuration and the dogfooding
        // sampler.
        val samplingPolicy = SamplingPolicy(attributesProvider.value, localStorageService.value)
        // The same ContextRegistry instance goes into the configuration as featureConfig and later
        // into AsyncSetupStart, so both work on one registry.
        val contextRegistry = ContextRegistry()

        val config = SetupConfiguration(
            featureConfig = contextRegistry,
            monitoring = monitoring,
            callbacks = callbackRegistry.value,
            samplingPolicy = samplingPolicy,
            model = modelProvider.value,
            attributes = attributesProvider.value,
            sessionState = sessionProvider.value,
            activatorConfig = ActivatorConfig(),
            extraAttributes = extraAttributes.value,
            failureObserver = failureReporter,
            localStorage = localStorageService.value,
            appMemoryInfo = AppMemoryInfo()
        )

        // map is eager, so every factory is called here, in iteration order, and each receives the
        // same configuration.
        val sdksActivator: List<SdkActivator> =
            configurationModules.value.map { it.createActivator(config) }

        // If no dogfooding sampler is provided, this step is skipped.
        dogfoodingConfig.value?.let {
            it.sampler = samplingPolicy
        }
        // The span therefore covers only module tracking, building the configuration and creating
        // the activators.
        loadDependenciesSpan.finish()

        // SetupSteps gets a fresh ArrayList copy, so changes it makes to its list do not affect
        // sdksActivator, which is used again below.
        benchmarkRecorder.measureWithScope(
            "run sdk", SetupSteps(
                config = sdkRunner,
                context = context,
                signals = ArrayList(sdksActivator),
                localStorageLazy = localStorageService,
                failureReporterLazy = failureReporter
            )
        )

        // Instrumentation has its own safe-mode key, "instrumentation", and takes the original
        // recorder parameter rather than the cast one.
        val runner = SafeModeRunner(
            context,
            SafeModeVariants.Instrumentation.name.lowercase(Locale.ROOT),
            failureReporter,
            localStorageService.value,
            benchmarkRecorderGeneral
        )

        // This step receives the original activator list, not a copy.
        runner.run(NetworkingInstrumentationStep(sdksActivator))

        // Registers the setup logger's services in the monitoring parts
        LoggerRegistry.logger?.apply {
            // The logger is captured here so the anonymous MetricsSink below refers to it rather
            // than to its own this.
            val logger = this
            monitoring.logs.register { logger.logsService.addLogSink(it) }
            monitoring.errorTracking.register(logger.errorTrackingService)
            monitoring.metrics.register(object : AppMonitoring.MetricsSink {
                override fun recordCount(name: String, count: Long, tags: Map<String, Any?>) =
                    logger.metricsService.recordCount(name, count, tags)

                override fun recordGauge(name: String, value: Double, tags: Map<String, Any?>) =
                    logger.metricsService.recordGauge(tags, name, value)
            })
            // If there is no logger, nothing is registered.
            monitoring.tracer.register(logger.tracer)
            monitoring.rum.register(logger.listener)
        }

        // This uses measure rather than measureWithScope. AsyncSetupStart gets a second copy of
        // the activators, along with the still-lazy storage, session, integrator and listener
        // providers and the shared ContextRegistry.
        benchmarkRecorder.measure(
            "launch setup_async",
            AsyncSetupStart(
                context,
                monitoring,
                failureReporter,
                ArrayList(sdksActivator),
                localStorageService,
                sessionProvider,
                contextRegistry,
                featureFlagIntegrators,
                melidataIntegrators,
                sessionListeners
            )
        )
    }
}
