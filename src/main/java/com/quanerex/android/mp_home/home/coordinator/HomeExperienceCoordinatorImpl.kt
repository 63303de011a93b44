package com.quanerex.android.mp_home.home.coordinator

import com.quanerex.android.mp.analytics.core.ValidationLambda
import com.quanerex.android.mp.toolkit.coordinator.HomeLifecycleState
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * Runs the registered handlers in plan order. For every key of the plan:
 *   1. await [HomeLifecycleState.Resumed]; reaching `Destroyed` reports the interruption and ends
 *      the dispatch.
 *   2. look up the handler of the current cycle under the lock; a skipped key without a handler
 *      instead suspends until it shows up in `readyKeys`. In both branches the running key is set
 *      for the duration of the step.
 *   3. run the handler on the dispatch coroutine.
 *   4. re-acquire the lock and, if this cycle is still the active one, `completedKeys += [key]`.
 */
internal class HomeExperienceCoordinatorImpl {

    data class HandlerEntry(
        val cycle: Long,
        val handler: suspend () -> Unit
    )

    private val lock = ReentrantLock()
    private lateinit var state: HomeCoordinatorState
    private lateinit var completedKeys: MutableStateFlow<Set<String>>
    private lateinit var readyKeys: MutableStateFlow<Set<String>>
    private lateinit var cycleFlow: MutableStateFlow<Long>
    private lateinit var lifecycle: MutableStateFlow<HomeLifecycleState>
    private lateinit var currentPlan: MutableStateFlow<List<String>?>
    private val skippedKeys = mutableSetOf<String>()
    private val handlers = mutableMapOf<String, HandlerEntry>()

    // Key whose step is dispatching right now, or null between steps.
    private val runningKey = MutableStateFlow<String?>(null)

    /**
     * Suspends until [key] may be dispatched. Keys outside the plan pass at once; plan keys need
     * `lifecycle == [HomeLifecycleState.Resumed]` and every earlier plan key completed. While no
     * plan is set, it keeps waiting.
     */
    suspend fun awaitTurn(key: String) {
        combine(currentPlan, completedKeys, lifecycle) { plan, completed, lifecycleState ->
            if (plan == null) {
                false
            } else if (key !in plan) {
                true
            } else if (lifecycleState != HomeLifecycleState.Resumed) {
                false
            } else {
                // Passes only when every key before this one in the plan is completed; for plan
                // [a, b, c] and key c, both a and b must be in completed. The first key passes as
                // soon as the state is resumed.
                plan.take(plan.indexOf(key)).all { it in completed }
            }
        }.first { it }
    }

    /** Returns `true` once the lifecycle is resumed, `false` if it was destroyed first. */
    private suspend fun awaitResumedOrExit(): Boolean {
        // If the lifecycle is already Resumed or Destroyed, this returns at once; any other state
        // keeps it suspended.
        val finalState = lifecycle.first { lifecycleState ->
            lifecycleState == HomeLifecycleState.Resumed ||
                lifecycleState == HomeLifecycleState.Destroyed
        }
        return finalState == HomeLifecycleState.Resumed
    }

    private suspend fun runHandler(key: String, handler: suspend () -> Unit) {
        handler()
    }

    /**
     * Runs each handler outside the lock, since handlers may be suspending. The loop suspends
     * through lifecycle transitions and skipped keys; returns when every key is completed or the
     * lifecycle becomes `Destroyed`.
     */
    private suspend fun dispatch(plan: List<String>, dispatchStartMs: Long, cycle: Long) {
        for (key in plan) {
            // Read before the lifecycle wait, so interruption and skip tracking report how many
            // keys were completed when this key's turn began.
            val completedCount = lock.withLock { completedKeys.value.size }

            // Suspend for the next Resumed state; if we hit Destroyed, report it and stop.
            if (!awaitResumedOrExit()) {
                if (state.isEnabled) {
                    (state.tracker as ValidationLambda).track(
                        "/wallet_home/home/coordinator/dispatch_interrupted",
                        "component_prints",
                        state.commonData() + mapOf(
                            "experience_key" to key,
                            "experience_plan" to plan,
                            "plan_progress" to completedCount,
                            "reason" to "destroyed"
                        )
                    )
                }
                return
            }

            // Handlers registered for another cycle are ignored.
            val handler = lock.withLock {
                handlers[key]?.takeIf { it.cycle == cycle }?.handler
            }
            // When a key has no handler for this cycle and is not skipped, the step runs nothing
            // and the key is still marked completed below.
            val isSkipped = lock.withLock { key in skippedKeys }

            when {
                // A handler of the current cycle wins over the skipped set.
                handler != null -> {
                    runningKey.value = key
                    try {
                        state.lastProgress = completedCount
                        runHandler(key, handler)
                    } catch (t: Throwable) {
                        // Cleared on any throwable, cancellation included. The key is then not
                        // marked completed.
                        runningKey.value = null
                        throw t
                    }
                    runningKey.value = null
                }
                isSkipped -> {
                    runningKey.value = key
                    try {
                        state.trackSkipped(completedCount, key, state.lastPlan)
                        // While waiting here, the lifecycle is not checked, so Destroyed does not
                        // end the wait.
                        readyKeys.first { ready -> key in ready }
                        state.trackFinished(completedCount, key, state.lastPlan)
                    } catch (t: Throwable) {
                        runningKey.value = null
                        throw t
                    }
                    runningKey.value = null
                }
            }

            lock.withLock {
                // A dispatch from an older cycle must not add keys to the newer cycle's completed
                // set.
                if (cycleFlow.value == cycle) {
                    completedKeys.value = completedKeys.value + key
                }
            }
        }

        // Includes time spent waiting for Resumed and for skipped keys. An empty plan reaches this
        // point at once.
        val diffTimeMs = System.currentTimeMillis() - dispatchStartMs
        if (state.isEnabled) {
            (state.tracker as ValidationLambda).track(
                "/wallet_home/home/coordinator/dispatch_completed",
                "component_prints",
                state.commonData() + mapOf(
                    "experience_plan" to plan,
                    "diff_time_ms" to diffTimeMs
                )
            )
        }
    }
}
