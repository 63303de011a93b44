package com.quanerex.android.app_monitoring.setup.features

import android.content.Context
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.observability.error.ErrorObserver
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.TraceObserver
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Entry points of the synchronous setup.
 */
object AppMonitoringSetup {

    /**
     * Activates the given SDKs in parallel and returns once every one of them is done, so the
     * setup steps after it see all of them activated.
     */
    @JvmStatic
    fun configExternalSdkParallel(
        activators: List<SdkActivator>,
        context: Context,
        failureReporter: Lazy<ErrorObserver>,
        localStorageService: LocalStorage,
        benchmarkRecorder: TraceObserver,
    ) = runBlocking(Dispatchers.Default) {
        // The top-level function of this package; its launches run on the Default dispatcher.
        com.quanerex.android.app_monitoring.setup.features.configExternalSdkParallel(activators, context, failureReporter, localStorageService, benchmarkRecorder)
    }
}
