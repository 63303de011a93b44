package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Starts the oldest pending task only when none is running. The check and the set of isTaskRunning
 * happen under taskMutex, so only one task runs at a time.
 */
internal suspend fun AccountScannerViewModelV2.startNextTaskIfAvailable() {
    taskMutex.withLock {
        if (!isTaskRunning && pendingTasks.isNotEmpty()) {
            isTaskRunning = true
            val taskToRun = synchronized(pendingTasks) {
                pendingTasks.removeAt(0)
            }
            val job = viewModelScope.launch {
                executeTask(this, taskToRun.delayMillis, taskToRun.task, taskToRun.taskId)
            }
            // The job is kept by taskId until executeTask removes it when the task finishes.
            runningTasks[taskToRun.taskId] = job
        }
    }
}
