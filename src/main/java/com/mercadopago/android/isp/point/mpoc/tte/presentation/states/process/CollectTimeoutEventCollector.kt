package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessResult

// Stores the timeout result on the process, then runs the timeout callback.
internal fun collectTimeoutEventCollector(
    commonMpocProcessImpl: CommonMpocProcessImpl,
    onTimeoutCallback: suspend () -> Unit
): suspend (ProcessResult) -> Unit = { processResult ->
    commonMpocProcessImpl.timeout = processResult
    onTimeoutCallback()
}
