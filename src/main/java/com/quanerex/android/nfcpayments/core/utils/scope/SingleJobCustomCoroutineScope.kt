package com.quanerex.android.nfcpayments.core.utils.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 *  Enables Launching only one coroutine Job at a time,
 *  cancelling the previous one if it is still active.
 */
class SingleJobCustomCoroutineScope(private val scope: CoroutineScope) :
    CoroutineScope by scope, ModuleCoroutineScope {

    private var currentJob: Job? = null

    /**
     * Cancellation is cooperative, so a cancelled block may still run until its next suspension
     * point.
     */
    fun customLaunch(block: suspend () -> Unit) {
        if (currentJob?.isActive == true) {
            currentJob?.cancel()
        }
        // The job is launched in the delegated scope, so cancelling that scope also cancels it.
        currentJob = scope.launch { block() }
    }
}
