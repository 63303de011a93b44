package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Collects the process's timeout events for the lifetime of the launching scope.
internal fun collectTimeoutEventScope(
    commonMpocProcessImpl: CommonMpocProcessImpl,
    onTimeoutCallback: suspend () -> Unit
): suspend CoroutineScope.() -> Unit = {
    commonMpocProcessImpl.timeoutEvent.collectLatest(collectTimeoutEventCollector(commonMpocProcessImpl, onTimeoutCallback))
}
