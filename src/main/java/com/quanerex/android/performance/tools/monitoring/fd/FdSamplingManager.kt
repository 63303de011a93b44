/*
 * Counts this process's open file descriptors off the caller's thread and passes the count to the
 * logger along with a severity bucket, the trigger, a load label and a session-age label. The init
 * block registers a process-lifecycle observer, so every time the app as a whole goes to the
 * background a SESSION_END sample is taken. Callers may also call sampleFds directly with another
 * trigger. Session age is measured from startTimeMillis, which defaults to construction time. Any
 * failure while sampling is dropped, except coroutine cancellation.
 */
package com.quanerex.android.performance.tools.monitoring.fd

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.quanerex.android.performance.tools.monitoring.fd.log.FdLogger
import com.quanerex.android.performance.tools.monitoring.fd.log.FdSamplingTrigger
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FdSamplingManager(
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val logger: FdLogger = FdLogger(),
    private val processLifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get(),
    private val startTimeMillis: Long = System.currentTimeMillis()
) {

    /**
     * Its value at sample time picks the load label; it is read once per sample.
     */
    private val pendingCount = AtomicInteger(0)

    init {
        // Lifecycle observers must be added on the main thread; Main.immediate runs the block at
        // once when the scope is already on main, and dispatches it otherwise.
        coroutineScope.launch(Dispatchers.Main.immediate) {
            processLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStop(owner: LifecycleOwner) {
                    // ProcessLifecycleOwner calls onStop each time the app's last visible activity
                    // stops, so a single process can log several SESSION_END samples.
                    sampleFds(FdSamplingTrigger.SESSION_END)
                }
            })
        }
    }

    fun sampleFds(trigger: FdSamplingTrigger) {
        // Launching returns at once, so the directory listing never blocks the lifecycle callback
        // or any other caller.
        coroutineScope.launch(dispatcher) {
            try {
                // Each entry of /proc/self/fd is one open file descriptor of this process
                val fdCount = try {
                    // listFiles returns null when the directory can't be read; null and a thrown
                    // exception both become -1.
                    File("/proc/self/fd").listFiles()?.size ?: -1
                } catch (e: Exception) {
                    -1
                }
                // An unreadable count ends the sample with nothing logged.
                if (fdCount == -1) return@launch

                // Thresholds are inclusive: 699 is normal, 700 is warn, 899 is warn and 900 is
                // critical.
                val fdCountBucket = when {
                    fdCount >= 900 -> "critical"
                    fdCount >= 700 -> "warn"
                    else -> "normal"
                }
                val pendingSamples = pendingCount.get()
                // For example, 19 pending gives low, 20 gives medium, 50 gives high and 100 or
                // more gives very_high.
                val loadIndicator = when {
                    pendingSamples < 20 -> "low"
                    pendingSamples < 50 -> "medium"
                    pendingSamples < 100 -> "high"
                    else -> "very_high"
                }
                logger.log(
                    fdCount,
                    fdCountBucket,
                    trigger,
                    loadIndicator,
                    sessionAgeBucket()
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope still stops this coroutine instead of
                // being swallowed by the catch below.
                throw e
            } catch (e: Exception) {
                // Sampling is best effort
            }
        }
    }

    private fun sessionAgeBucket(): String {
        // Integer division truncates, so 299,999 ms is 4 minutes (medium) and 300,000 ms is 5
        // (long); if the clock steps back the value goes negative and maps to short.
        val minutes = ((System.currentTimeMillis() - startTimeMillis) / 60000L).toInt()
        return when {
            minutes < 1 -> "short"
            minutes < 5 -> "medium"
            minutes < 15 -> "long"
            else -> "very_long"
        }
    }
}
