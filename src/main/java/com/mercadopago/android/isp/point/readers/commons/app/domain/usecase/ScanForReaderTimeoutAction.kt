/*
 * Bounds a reader scan to 10,000 ms with withTimeout. When time runs out, withTimeout throws
 * TimeoutCancellationException, which is an Exception. The catch then reports the reader as not
 * found with the TIMEOUT source and logs the message together with the POI type. Any other
 * exception thrown by the scan takes the same path.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.NotFoundSource
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withTimeout

internal class ScanForReaderTimeoutAction(
    private val useCase: BluetoothUseCase,
    private val siteId: SiteId,
    private val poiType: PoiType,
) {
    suspend operator fun invoke(channel: ProducerScope<ReaderEvent>) {
        try {
            withTimeout(10000L) {
                ScanForReaderCollector(useCase, siteId, poiType, channel)()
            }
        } catch (e: Exception) {
            useCase.onNotFound(channel, NotFoundSource.TIMEOUT)

            PosReadersLog.error(e.message, poiType.toString())
        }
    }
}
