package com.quanerex.android.startupinitializer.application.scope

import android.util.Log
import com.quanerex.android.startupinitializer.application.track.ConfigurableTiming
import com.quanerex.android.startupinitializer.application.track.TaskCounter
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Runs [collected] over a fixed set of [workers] coroutines draining one shared [Channel]; a slow
 * configurer stays on one worker while the others drain the rest, rather than a batch barrier
 * waiting for it. A failing configurer is logged and skipped.
 *
 * The queue is filled by a producer coroutine and closed when its body ends, so each worker's
 * `for` loop ends once the queue is closed and drained. [joinAll] then waits for every worker.
 *
 * When [onStalled] is set, a watchdog reports the names of the configurers still pending after
 * [stallTimeout] milliseconds.
 */
internal suspend fun SequentialScopeContext.pooled(
    workers: Int,
    onStalled: ((List<String>) -> Unit)?,
    collected: List<StartupConfigurer>,
    stallTimeout: Long,
) {
    coroutineScope {
        // Workers remove entries while the watchdog reads them, so the set must be safe for
        // concurrent use.
        val pending = Collections.newSetFromMap(ConcurrentHashMap<StartupConfigurer, Boolean>())
        pending.addAll(collected)
        // Unlimited capacity lets the producer send every configurer without waiting on the
        // workers, so the queue closes as soon as the list is sent.
        val queue = produce(capacity = Channel.UNLIMITED) {
            collected.forEach { send(it) }
        }

        val jobs = List(workers) {
            launch(CoroutineName("StartupWorker-$it")) {
                for (cfg in queue) {
                    try {
                        val tracker = this@pooled.tracker
                        val task = cfg.name.value
                        val id = TaskCounter.counter.getAndIncrement()
                        val timing = try {
                            androidx.tracing.a.a(id, task)
                            val startTime = System.currentTimeMillis()
                            cfg.block(this@pooled.application)
                            val endTime = System.currentTimeMillis()
                            ConfigurableTiming(cfg.name, startTime, endTime, isEvaluated = true)
                        } finally {
                            androidx.tracing.a.b(id, task)
                        }
                        // A timing is recorded only when the block returns normally.
                        tracker.record(timing)
                    } catch (cause: CancellationException) {
                        throw cause
                    } catch (cause: Throwable) {
                        Log.w("StartupPooled", "startup configurer failed: ${cfg.name.value}", cause)
                    } finally {
                        // Removal runs on success, failure and cancellation, so the watchdog only
                        // lists configurers that have not finished.
                        pending.remove(cfg)
                    }
                }
            }
        }

        // The watchdog must be canceled explicitly once the workers finish — it sleeps and reads,
        // so coroutineScope would otherwise wait out the full timeout on normal exit.
        val watchdog = onStalled?.let { report ->
            launch(CoroutineName("Startup-PooledWatchdog")) {
                delay(stallTimeout)
                val stuck = pending.map { it.name.value }
                if (stuck.isNotEmpty()) report(stuck)
            }
        }

        jobs.joinAll()
        watchdog?.cancel()
    }
}
