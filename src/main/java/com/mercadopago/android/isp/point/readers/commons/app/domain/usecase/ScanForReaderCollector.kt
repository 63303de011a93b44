/*
 * Runs a scan inside an inner channelFlow and relays each event it produces into the outer
 * producer scope's channel through ChannelForwarder. The inner flow gives StartScanningAction a
 * channel of its own to close, and invoke suspends until that inner flow completes.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.channelFlow

internal class ScanForReaderCollector(
    private val useCase: BluetoothUseCase,
    private val siteId: SiteId,
    private val poiType: PoiType,
    private val channel: ProducerScope<ReaderEvent>,
) {
    suspend operator fun invoke() {
        channelFlow<ReaderEvent> { StartScanningAction(useCase, siteId, poiType)(this) }
            .collect(ChannelForwarder(channel))
    }
}
