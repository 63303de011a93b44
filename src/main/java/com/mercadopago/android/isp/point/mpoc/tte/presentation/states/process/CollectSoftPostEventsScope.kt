package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process

import com.quanerex.android.mpoc.datasource.MpocRemoteDataSource
import com.quanerex.android.mpoc.datasource.model.MpocState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Collects the facade's event stream for the lifetime of the launching scope.
internal fun collectSoftPostEventsScope(
    tteFacade: MpocRemoteDataSource,
    commonMpocProcessImpl: CommonMpocProcessImpl,
    onCollectEvent: suspend (MpocState) -> Unit
): suspend CoroutineScope.() -> Unit = {
    tteFacade.events.collectLatest(collectSoftPostEventsCollector(commonMpocProcessImpl, onCollectEvent))
}
