/*
 * Runs one queued task after its delay and then always frees its slot. It removes the task from
 * runningTasks, clears isTaskRunning under taskMutex and calls onTaskFinished, so the next task
 * can start.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.viewmodel

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal suspend fun AccountScannerViewModelV2.executeTask(scope: CoroutineScope, delayMillis: Long, task: suspend CoroutineScope.() -> Unit, taskId: String) {
    try {
        delay(delayMillis)
        task.invoke(scope)
    } catch (e: CancellationException) {
        // Cancellation is only logged; the task slot is released below either way.
        println("Task $taskId cancelled.")
    } finally {
        runningTasks.remove(taskId)
        // This is the same mutex that startNextTaskIfAvailable holds while it checks and sets the
        // flag.
        taskMutex.withLock {
            isTaskRunning = false
        }
        onTaskFinished()
    }
}
