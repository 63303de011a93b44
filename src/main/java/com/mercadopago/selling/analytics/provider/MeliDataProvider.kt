/*
 * Sends one track to MeliDataTracker asynchronously per call. Each call launches a coroutine on a
 * scope built from the given dispatcher, a SupervisorJob and CoroutineErrorHandler; inside it, the
 * track type chooses the tracker call, whose result then receives the path and data before send.
 */
package com.mercadopago.selling.analytics.provider

import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.selling.analytics.EventData
import com.mercadopago.selling.analytics.TrackType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MeliDataProvider(
    dispatcher: CoroutineContext
) {
    private val coroutineExceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)
    /**
     * SupervisorJob keeps one failed track from cancelling the scope, so later launches still run.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob() + coroutineExceptionHandler)

    fun track(type: TrackType, path: String, data: EventData?) {
        scope.launch {
            when (type) {
                TrackType.EVENT -> MeliDataTracker.trackEvent(null)
                TrackType.APP -> MeliDataTracker.trackApp(null)
                TrackType.VIEW -> MeliDataTracker.trackView(null)
            }.setPath(path).withData(data?.data).send()
        }
    }
}
