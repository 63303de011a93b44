/*
 * Ties periodic location reporting to a lifecycle. onStart launches one coroutine loop in the
 * scheduler's scope; the loop calls the reporter, waits intervalMillis, and repeats. onStop
 * cancels that loop and clears the stored fix. loopJob is the only state shared by the two
 * callbacks, so an onStart while the loop is running does nothing. Report failures go to
 * errorReporter, which by default wraps them for app monitoring.
 */
package com.quanerex.android.mkt_prox_native_geo.location.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mkt_prox_native_geo.location.LocationFixStore
import com.quanerex.android.mkt_prox_native_geo.location.LocationReporter
import com.quanerex.android.mkt_prox_native_geo.location.logging.DefaultLocationLogger
import com.quanerex.android.mkt_prox_native_geo.location.logging.LocationLogger
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class ForegroundLocationScheduler(
    private val reporter: LocationReporter,
    private val intervalMillis: Long,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
    private val errorReporter: (Throwable) -> Unit = ::reportToAppMonitoring,
    private val logger: LocationLogger = DefaultLocationLogger,
    private val lastAcceptedLocationFixStore: LocationFixStore = LocationFixStore(),
) : DefaultLifecycleObserver {

    private var loopJob: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        logger.log("process lifecycle onStart")
        logger.log("start requested jobActive=${loopJob?.isActive == true}")
        // This guard keeps a second loop from starting if onStart arrives again while the current
        // job is still active.
        if (loopJob?.isActive == true) return

        loopJob = scope.launch {
            // The launched coroutine passes its own scope, so isActive tracks this job and the
            // cancel in onStop ends the loop.
            runSchedulerLoop(this)
        }
    }

    // Reports periodically while the scope is active; only the first tick is flagged as such.
    private suspend fun runSchedulerLoop(scope: CoroutineScope) {
        var isFirstTick = true
        while (scope.isActive) {
            runCatching { reporter.report(isFirstTick) }
                .onFailure { error ->
                    if (error is CancellationException) throw error
                    // The handler call is wrapped too, so a throwing errorReporter cannot end the
                    // loop.
                    runCatching { errorReporter(error) }
                }
            isFirstTick = false
            // The wait starts only after each report finishes. With intervalMillis 30000 and a 2 s
            // report, ticks begin about 32 s apart. Cancellation during delay also exits the loop.
            delay(intervalMillis.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    /* On onStop the reporting loop is cancelled and the last accepted location fix is cleared. */
    override fun onStop(owner: LifecycleOwner) {
        logger.log("process lifecycle onStop")
        logger.log("stop requested jobActive=${loopJob?.isActive == true}")

        loopJob?.cancel()
        loopJob = null
        lastAcceptedLocationFixStore.ref.set(null)

    }

    companion object {
        private fun reportToAppMonitoring(error: Throwable) {
            // The wrapper gets a fixed message and keeps the original error as its cause.
            AppMonitoring.errorTracking.addCustomError(
                Throwable("ForegroundLocationScheduler failed", error)
            )
        }
    }
}
