/*
 * Holds the setup dependencies, most of them as Lazy values, and hands them to
 * AppMonitoringSetupAsync.start when invoked. FeatureFlags() is called first, then every Lazy
 * except the error observer is resolved while the argument list is built, on the thread that
 * invokes this object.
 */
package com.quanerex.android.app_monitoring.setup.features

import android.content.Context

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.setup.features.session.SessionListener
import com.quanerex.android.app_monitoring.setup.features.session.SessionState
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.observability.error.ErrorObserver
import com.quanerex.android.app_monitoring.setup.infra.context.ContextRegistry
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.features.FeatureModule
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage

import kotlinx.coroutines.Dispatchers

/**
 * Starts the asynchronous setup with the resolved dependencies on the IO dispatcher.
 */
class AsyncSetupStart(
    val context: Context,
    val monitoring: AppMonitoring,
    val lazyReporter: Lazy<ErrorObserver>,
    val signals: ArrayList<SdkActivator>,
    val localStorageLazy: Lazy<LocalStorage>,
    val MonitoringSessionLazy: Lazy<SessionState>,
    val contextRegistry: ContextRegistry,
    val featureFlagIntegratorsLazy: Lazy<FeatureModule?>,
    val melidataIntegratorsLazy: Lazy<FeatureModule?>,
    val signalsLinks: Lazy<List<SessionListener>>
): () -> Unit {

    override fun invoke() {
        // Called before any dependency is resolved; its result is not kept.
        FeatureFlags()
        // Named arguments are evaluated in the order written, so the storage, session, feature
        // flag, melidata and signal link initializers run here, before start and not on
        // Dispatchers.IO; the error observer stays Lazy and is resolved only if start reads it.
        AppMonitoringSetupAsync.start(
            context = context,
            core = monitoring,
            failureReporter = lazyReporter,
            sdkActivatorList = signals,
            localStorageService = localStorageLazy.value,
            sessionManager = MonitoringSessionLazy.value,
            monitoringContext = contextRegistry,
            featureFlagIntegrators = featureFlagIntegratorsLazy.value,
            melidataIntegrators = melidataIntegratorsLazy.value,
            signalsLinks = signalsLinks.value,
            dispatcher = Dispatchers.IO,
            asyncFlag = AMFlags.ASYNC_SETUP
        )
    }
}
