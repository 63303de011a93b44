package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process

import com.quanerex.android.mpoc.datasource.model.MpocState

// Hands each soft-post event to the callback, but only while the process is active.
internal fun collectSoftPostEventsCollector(
    commonMpocProcessImpl: CommonMpocProcessImpl,
    onCollectEvent: suspend (MpocState) -> Unit
): suspend (MpocState) -> Unit = { mpocState ->
    if (commonMpocProcessImpl.isActive) {
        // Under collectLatest, a newer event cancels this call if it is still suspended.
        onCollectEvent(mpocState)
    }
}
