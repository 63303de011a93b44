package com.mercadopago.android.isp.point.readers.entrypoint.facade

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.UnpairedEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.utils.extension.supportsPoiType
import com.mercadopago.android.isp.point.readers.entrypoint.facade.commons.CommonReaderFacade
import kotlinx.coroutines.channels.ProducerScope

/**
 * Initiates a new reader update.
 *
 * This function is used to start the update process for a reader.
 * Sends [UnpairedEvent] when no reader configuration of the site supports the selected POI type.
 *
 * @param facade facade providing the use cases
 * @param site siteId used to look up the reader configurations
 */
internal suspend fun ProducerScope<ReaderEvent>.startReaderUpdate(
    facade: CommonReaderFacade,
    site: SiteId
): Unit = with(facade) {
    val poinType = poiTypeUseCase.getSelectedReader()
    val availableReaders = readerConfigsUseCase.filterReadersBySite(site)
    // The first configuration that supports the POI type wins, so the order from
    // filterReadersBySite decides the choice.
    val selectedReader = availableReaders.firstOrNull {
        it.supportsPoiType(poinType)
    }
    if (selectedReader != null) {
        val flow = getConnectReaderUseCase().startReaderUpdate(
            data = selectedReader
        )
        // Suspends until the update flow completes; send suspends while the channel is full, so a
        // slow consumer slows the update.
        flow.collect {
            send(it)
        }
    } else {
        // Also reached when the site has no reader configurations at all.
        send(UnpairedEvent)
    }
}
