package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessResult
import kotlinx.coroutines.CoroutineScope

// Publishes a process result on the process's shared flow.
internal fun emitScope(
    commonMpocProcessImpl: CommonMpocProcessImpl,
    processResult: ProcessResult
): suspend CoroutineScope.() -> Unit = {
    commonMpocProcessImpl.sharedFlow.emit(processResult)
}
