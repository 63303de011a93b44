package com.quanerex.android.credits.ui_components.components.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class Debouncer(
    private val scope: CoroutineScope,
    private val delayMillis: Long = 300L // Tiempo de espera antes de ejecutar la acción
) {
    private var debounceJob: Job? = null
    private val mutex = Mutex()

    /**
     * Each call cancels the pending action and restarts the wait. Only the last call made within
     * delayMillis runs.
     */
    fun debounce(action: suspend () -> Unit) {
        scope.launch {
            mutex.withLock {
                debounceJob?.cancel() // Cancela el trabajo anterior si existe
                debounceJob = launch {
                    delay(delayMillis) // Espera antes de ejecutar
                    action() // Ejecuta la acción
                }
            }
        }
    }

    /**
     * This runs asynchronously without the mutex, so a debounce launched afterwards still
     * schedules its action.
     */
    fun cancel() {
        scope.launch {
            debounceJob?.cancel()
        }
    }
}
