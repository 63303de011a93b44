package com.quanerex.android.app_monitoring.setup.features

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.setup.features.session.SessionExceptionHandler
import com.quanerex.android.app_monitoring.setup.features.session.SessionFeature
import com.quanerex.android.app_monitoring.setup.features.session.SessionListener
import com.quanerex.android.app_monitoring.setup.features.session.SessionState
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.context.ContextRegistry
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.features.FeatureModule
import com.quanerex.android.app_monitoring.setup.infra.observability.error.ErrorObserver
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.InternalBenchmarkRecorder
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The part of the setup that does not need to finish before the app starts: the low priority
 * SDKs, the signal links with the integrators, and the session listeners.
 */
object AppMonitoringSetupAsync {

    /**
     * With [asyncFlag] on, the work runs on [dispatcher]; otherwise it runs on the calling thread
     * before start returns.
     */
    @JvmStatic
    fun start(
        context: Context,
        core: AppMonitoring,
        failureReporter: Lazy<ErrorObserver>,
        sdkActivatorList: ArrayList<SdkActivator>,
        localStorageService: LocalStorage,
        sessionManager: SessionState,
        monitoringContext: ContextRegistry,
        featureFlagIntegrators: FeatureModule?,
        melidataIntegrators: FeatureModule?,
        signalsLinks: List<SessionListener>,
        dispatcher: CoroutineDispatcher,
        asyncFlag: AMFlags,
    ) {
        val setup = {
            val recorder = InternalBenchmarkRecorder("load app_monitoring_setup_async")
            recorder.measureWithScope(
                "run low priority sdk",
                SetupSteps(sdkActivatorList, context, failureReporter, localStorageService)
            )
            recorder.measureWithScope(
                "run features",
                SetupSteps(sdkActivatorList, monitoringContext, featureFlagIntegrators, melidataIntegrators)
            )
            // The listeners the signals brought are told the current session along with the
            // ones passed in.
            val listeners = signalsLinks + sdkActivatorList.flatMap { it.signalActivator.sessionListeners }
            (sessionManager as? SessionFeature)?.getSessionId(false)?.let { sessionId ->
                listeners.forEach { it.onSessionId(sessionId) }
            }
        }
        if (asyncFlag.isEnabled()) {
            // Failures of the async work are reported to error tracking and do not crash the app.
            CoroutineScope(dispatcher + SessionExceptionHandler(CoroutineExceptionHandler.Key)).launch { setup() }
        } else {
            setup()
        }
    }
}
