package com.quanerex.android.credits.ui_components.components.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs only the last action given within delayMillis. Each new call cancels the pending one and
 * restarts the wait.
 */
class Debouncer(
    private val scope: CoroutineScope,
    private val delayMillis: Long = 300L // Tiempo de espera antes de ejecutar la acción
) {

    private val mutex = Mutex()
    private var debounceJob: Job? = null

    /**
     * Cancellation is launched too, so it takes effect asynchronously.
     */
    fun cancel() {
        scope.launch {
            mutex.withLock {
                debounceJob?.cancel()
                debounceJob = null
            }
        }
    }

    fun debounce(action: suspend () -> Unit) {
        scope.launch {
            // The mutex makes cancel-and-replace atomic, so concurrent calls cannot leave two
            // pending jobs alive.
            mutex.withLock {
                debounceJob?.cancel() // Cancela el trabajo anterior si existe
                debounceJob = scope.launch {
                    delay(delayMillis) // Espera antes de ejecutar
                    action() // Ejecuta la acción
                }
            }
        }
    }
}
