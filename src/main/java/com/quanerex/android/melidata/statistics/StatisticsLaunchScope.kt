/*
 * Coroutine scope for statistics work on Dispatchers.Default; it reports uncaught coroutine
 * failures to AppMonitoring error tracking.
 */
package com.quanerex.android.melidata.statistics

import com.quanerex.android.app_monitoring.core.AppMonitoring
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class StatisticsLaunchScope : CoroutineScope {
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        AppMonitoring.errorTracking.addCustomError(throwable)
    }

    /**
     * The getter builds a new SupervisorJob on every access, so coroutines launched through
     * separate accesses share no parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + SupervisorJob() + coroutineExceptionHandler
}
