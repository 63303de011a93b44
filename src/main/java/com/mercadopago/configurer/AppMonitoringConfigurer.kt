/*
 * Sets up app monitoring when the app is configured. It reads the build's debug flag from the
 * application info and lists the error-tracking and telemetry credentials. Almost every
 * collaborator is wrapped in a Kotlin lazy, so each is built at most once, on first read, and then
 * shared. Storage, the session tracker and the build info feed several of those lazies, so the
 * attributes and the session feature get the same tracker instance. In debug builds a logger is
 * registered and some of its events are muted, then SdkInitializer runs inside SafeModeRunner
 * between start and finish log events.
 */
package com.mercadopago.configurer

import android.content.Context
import android.content.pm.ApplicationInfo
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.BugsnagCredential
import com.quanerex.android.app_monitoring.datadog_activator.DatadogCredential
import com.quanerex.android.app_monitoring.extension.ActivatorsFactory
import com.quanerex.android.app_monitoring.extension.AppMonitoringAttributes
import com.quanerex.android.app_monitoring.extension.AuthSessionTracker
import com.quanerex.android.app_monitoring.extension.CompositeFlagService
import com.quanerex.android.app_monitoring.extension.ExtensionsHolder
import com.quanerex.android.app_monitoring.extension.WebkitSessionInterceptor
import com.quanerex.android.app_monitoring.extension.features.featureFlag.FeatureFlagTracker
import com.quanerex.android.app_monitoring.extension.features.melidata.MelidataTrackingFeature
import com.quanerex.android.app_monitoring.extension.logExtension.LoggerLevel
import com.quanerex.android.app_monitoring.setup.features.FeaturesConfig
import com.quanerex.android.app_monitoring.setup.features.SdkInitializer
import com.quanerex.android.app_monitoring.setup.features.logging.LogEvent
import com.quanerex.android.app_monitoring.setup.features.logging.Logger2
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerRegistry
import com.quanerex.android.app_monitoring.otel_activator.OtelDatadogCredential
import com.quanerex.android.app_monitoring.otel_activator.OtelNewRelicCredential
import com.quanerex.android.app_monitoring.setup.features.model.AppBuildInfo
import com.quanerex.android.app_monitoring.setup.features.session.SessionFeature
import com.quanerex.android.app_monitoring.setup.infra.configuration.ActivatorFactory
import com.quanerex.android.app_monitoring.setup.infra.credential.Credential
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.FeatureFlags
import com.quanerex.android.app_monitoring.setup.infra.moduleTracking.ModuleTrackingConfiguration
import com.quanerex.android.app_monitoring.setup.infra.observability.error.BugsnagFailureReporter
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.InternalBenchmarkRecorder
import com.quanerex.android.app_monitoring.setup.infra.safeMode.SafeModeRunner
import com.quanerex.android.app_monitoring.setup.infra.safeMode.SafeModeVariants
import com.quanerex.android.app_monitoring.setup.infra.storage.SharedPreferencesStorage
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.dogfooding.configure.core.utils.DomainHolder
import java.util.Locale
import kotlin.reflect.full.createInstance

class AppMonitoringConfigurer : Configurable {
    override fun configure(context: Context) {
        val appBuildInfo = lazy {
            // FLAG_DEBUGGABLE is a single bit, so masking with it and comparing to zero gives true
            // only when the app is marked debuggable. A debuggable app gets build type "debug" and
            // any other gets "release".
            val isDebug = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            AppBuildInfo(isDebug, context.packageName, if (isDebug) "debug" else "release", null)
        }
        // Built on first read and then reused, so the failure reporter and the activator factories
        // see the same credential list.
        val credentialsProvider = lazy {
            val projectPackages = listOf(
                "com.quanerex.crashtracking_configurer",
                "com.quanerex.android.commons.core.abstractactivity",
                "com.quanerex.android.in_app_report.core.infrastructure.services.InAppUncaughtExceptionHandler"
            )
            listOf<Credential>(
                BugsnagCredential("YOUR_BUGSNAG_API_KEY", projectPackages = projectPackages),
                DatadogCredential("YOUR_DATADOG_CLIENT_TOKEN", "YOUR_DATADOG_APPLICATION_ID"),
                OtelNewRelicCredential(),
                OtelDatadogCredential()
            )
        }
        ExtensionsHolder()
        // The domain is read from DomainHolder when this lazy is first resolved, not when
        // configure is called.
        val samplingManager = lazy { DomainHolder.domain }
        val loggerLevel = LoggerLevel.BASIC

        // Selector 0 builds the list of activator factories from the credentials.
        @Suppress("UNCHECKED_CAST")
        val sdkConfigurators = lazy(ActivatorsFactory(credentialsProvider, 0) as () -> Iterable<ActivatorFactory>)
        val localStorageService = lazy { SharedPreferencesStorage(context) }
        val userInfoCallback = lazy { AuthSessionTracker(localStorageService.value) }
        val attributesValues = lazy {
            AppMonitoringAttributes(context, localStorageService.value, userInfoCallback.value, appBuildInfo.value)
        }
        val flagService = lazy { CompositeFlagService(appBuildInfo.value, localStorageService.value) }
        // Kept lazy and passed as the Lazy itself to SafeModeRunner and SdkInitializer, so the
        // reporter is only constructed when one of them reads it.
        val failureReporter = lazy {
            // The first Bugsnag credential wins; without one, a default credential is made.
            val bugsnagCredential = credentialsProvider.value.filterIsInstance<BugsnagCredential>().firstOrNull()
                ?: BugsnagCredential::class.createInstance()
            BugsnagFailureReporter(context, listOf(bugsnagCredential), appBuildInfo.value)
        }
        val observabilitySessionListeners = lazy { listOf(WebkitSessionInterceptor()) }
        val moduleTrackingConfiguration = lazy { ModuleTrackingConfiguration() }
        val featureFlagTrackIntegrator = lazy { FeatureFlagTracker() }
        val melidataFeatureIntegrator = lazy { MelidataTrackingFeature() }
        val featuresConfig = FeaturesConfig()
        val sessionManager = lazy { SessionFeature(userInfoCallback.value) }
        val globalMetadata = lazy<Map<String, Any>?> { null }

        // Reading flagService.value here also forces appBuildInfo and localStorageService, so all
        // three are built eagerly, before the logger setup and the safe-mode run.
        FeatureFlags.provider = flagService.value

        if (appBuildInfo.value.isDebug) {
            val logger = Logger2(loggerLevel)
            // A logger that is already registered is kept; the new Logger2 is only installed when
            // the slot is empty.
            if (LoggerRegistry.logger == null) {
                LoggerRegistry.logger = logger
            }
            // The mutes apply to whichever logger ended up registered, including one set earlier
            // by other code.
            LoggerRegistry.logger?.let {
                it.mute(LogEvent.DatadogNewErrorReceived)
                it.mute(LogEvent.InternalServerErrorTracker)
                it.mute(LogEvent.AppMonitoringLogSentFailed)
            }
        }
        // Release builds install no logger here, so this only logs if a logger was registered
        // elsewhere.
        LoggerRegistry.logger?.logStart(LogEvent.AppMonitoringInitializerSuccess)

        // The storage is passed already resolved, while the failure reporter stays lazy.
        val safeModeRunner = SafeModeRunner(
            context,
            SafeModeVariants.General.name.lowercase(Locale.ROOT),
            failureReporter,
            localStorageService.value,
            InternalBenchmarkRecorder("load app_monitoring_setup"),
            true,
            AMFlags.APP_MONITORING,
        )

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

        // Only reached when run returns normally; an exception escaping run skips the finish
        // event.
        LoggerRegistry.logger?.logFinish(LogEvent.AppMonitoringInitializerSuccess)
    }
}
