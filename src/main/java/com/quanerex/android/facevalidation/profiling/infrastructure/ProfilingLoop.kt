/*
 * Records memory samples for a profiling session. profilingLoop runs in the caller's coroutine
 * scope until that scope stops being active. On each pass it reads the process's total PSS through
 * ActivityManager on the IO dispatcher, stamps it with the wall-clock time and appends it to the
 * service's current session. A failure other than cancellation cancels the service's job and scope
 * and clears job, which ends sampling.
 */
package com.quanerex.android.facevalidation.profiling.infrastructure

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.google.android.gms.internal.mlkit_vision_common.r6
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.facevalidation.profiling.domain.ProfilingSample
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 *  Samples the process memory every 20 ms while the scope is active.
 */
internal suspend fun CoroutineScope.profilingLoop(service: FVProfilingService) {
    try {
        while (isActive) {
            val heap = service.readRam()
            val time = System.currentTimeMillis()

            val sample =
                ProfilingSample(
                    time = time,
                    heap = heap,
                )

            // If no session is open, the sample is dropped.
            service.session?.samples?.add(sample)

            // delay is a cancellation point, so each pass takes 20 ms plus the time of the read.
            delay(20)
        }
    } catch (e: Exception) {
        // Cancellation ends the loop normally and is not reported.
        if(e !is CancellationException) {
            r6.b(AppMonitoring.errorTracking, Throwable("Unknown during profiling", e))

            service.apply {
                job?.cancel()
                scope.cancel()
                job = null
            }
        }
    }
}

private suspend fun FVProfilingService.readRam() = withContext(Dispatchers.IO) {
    val activityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    // Only one pid is passed, so index 0 is this process's entry.
    val memoryInfo =
        activityManager.getProcessMemoryInfo(intArrayOf(Process.myPid()))[0]

    // totalPss is reported in kilobytes
    memoryInfo.totalPss / 1048576f
}
