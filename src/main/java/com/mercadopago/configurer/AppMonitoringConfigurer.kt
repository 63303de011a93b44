package com.mercadopago.configurer

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeDispatchFunction
import com.quanerex.android.andes.components.utils.dialog.ActionDispatcher
import com.quanerex.android.app_monitoring.core.services.errortracking.SwitchedFunction0
import com.quanerex.android.app_monitoring.datadog_activator.DatadogDefaultsSupplier
import com.quanerex.android.app_monitoring.extension.ActivatorsFactory
import com.quanerex.android.app_monitoring.extension.ExtensionsHolder
import com.quanerex.android.app_monitoring.setup.features.FeaturesConfig
import com.quanerex.android.app_monitoring.setup.features.SdkInitializer
import com.quanerex.android.app_monitoring.setup.features.logging.LogEvent
import com.quanerex.android.app_monitoring.setup.features.logging.Logger2
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerLevel
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerRegistry
import com.quanerex.android.app_monitoring.setup.features.model.FeatureModel
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.FeatureFlagReader
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.InternalBenchmarkRecorder
import com.quanerex.android.app_monitoring.setup.infra.safeMode.SafeModeRunner
import com.quanerex.android.app_monitoring.setup.infra.safeMode.SafeModeVariants
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage2
import com.quanerex.android.advertising.adn.presentation.base.DependencyFactory
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.mapper.ContextProvider
import com.mercadopago.android.transfersdiscovery.core.presentation.activity.FormAdapterFactory

/**
 * Configures app monitoring at startup: builds lazy dependencies, installs the flag reader, sets
 * up the debug logger, then runs SDK initialization through a safe-mode runner.
 */
class AppMonitoringConfigurer : Configurable {
    override fun configure(context: Context) {
        // Each dependency is wrapped in lazy, so it is built only when first read. Only the values
        // read through .value below are built here; the rest reach SdkInitializer unbuilt.
        val appBuildInfo = lazy(ContextProvider(context, 11))
        val credentialsProvider = lazy(FormAdapterFactory(2))
        ExtensionsHolder()
        val samplingManager = lazy(FormAdapterFactory(3))
        val loggerLevel = LoggerLevel.BASIC

        val sdkConfigurators = lazy(ActivatorsFactory(credentialsProvider, 0))
        val localStorageService = lazy(DependencyFactory(context, 9))
        val userInfoCallback = lazy(ActivatorsFactory(localStorageService, 1))
        val attributesValues = lazy(ActionDispatcher(2, context, localStorageService, userInfoCallback, appBuildInfo))
        val flagService = lazy(SwitchedFunction0(appBuildInfo, localStorageService, 7))
        val failureReporter = lazy(ComposeDispatchFunction(11, context, credentialsProvider, appBuildInfo))
        val observabilitySessionListeners = lazy(DatadogDefaultsSupplier(7))
        val moduleTrackingConfiguration = lazy(DatadogDefaultsSupplier(8))
        val featureFlagTrackIntegrator = lazy(DatadogDefaultsSupplier(9))
        val melidataFeatureIntegrator = lazy(DatadogDefaultsSupplier(10))
        val featuresConfig = FeaturesConfig()
        val sessionManager = lazy(ActivatorsFactory(userInfoCallback, 2))
        val globalMetadata = lazy(DatadogDefaultsSupplier(15))

        // The flag reader is installed before the safe-mode run, so flag checks made during
        // initialization go through flagService.
        FeatureFlagReader.reader = flagService.value as FeatureFlagReader

        // A logger is only created for debug builds. An already registered logger is kept, and the
        // three mutes apply to whichever logger is registered.
        if ((appBuildInfo.value as FeatureModel).isDebug()) {
            val logger = Logger2(loggerLevel)
            if (LoggerRegistry.logger == null) {
                LoggerRegistry.logger = logger
            }
            LoggerRegistry.logger?.let {
                it.mute(LogEvent.DatadogNewErrorReceived)
                it.mute(LogEvent.InternalServerErrorTracker)
                it.mute(LogEvent.AppMonitoringLogSentFailed)
            }
        }
        // The logger can still be null here when no logger was registered, and then the start and
        // finish markers are both skipped.
        LoggerRegistry.logger?.logStart(LogEvent.AppMonitoringInitializerSuccess)

        // localStorageService is built here, while failureReporter is passed still lazy.
        val safeModeRunner = SafeModeRunner(
            context,
            o3.h(SafeModeVariants.General),
            failureReporter,
            localStorageService.value as LocalStorage2,
            InternalBenchmarkRecorder("load app_monitoring_setup"),
            true,
            AMFlags.APP_MONITORING,
        )

        // logFinish below is reached only if run returns normally.
        safeModeRunner.run(
            SdkInitializer(
                context,
                moduleTrackingConfiguration,
                failureReporter,
                localStorageService,
                attributesValues,
                userInfoCallback,
                appBuildInfo,
                sessionManager,
                globalMetadata,
                sdkConfigurators,
                samplingManager,
                featuresConfig,
                featureFlagTrackIntegrator,
                melidataFeatureIntegrator,
                observabilitySessionListeners,
            )
        )

        LoggerRegistry.logger?.logFinish(LogEvent.AppMonitoringInitializerSuccess)
    }
}
