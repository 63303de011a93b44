/*
 * Holds the scope, the result flow and the timeout length for a process timeout, plus a mutable
 * slot for its running job.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.time.Duration

/**
 * Gerencia timeout de processos da state machine.
 */
class ProcessTimeoutHolder(
    val coroutineScope: CoroutineScope,
    val eventFlow: MutableSharedFlow<ProcessResult> = MutableSharedFlow(),
    val timeoutMillis: Duration = ProcessTimeouts.timeoutDuration
) {
    /**
     * PosTokenizationMpocProcess cancels this job if it is active and sets it to null after each
     * action.
     */
    var job: Job? = null
}
