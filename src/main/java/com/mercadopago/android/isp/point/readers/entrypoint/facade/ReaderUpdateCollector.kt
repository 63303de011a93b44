/*
 * Starts an update for the selected reader and forwards its events to a producer channel. The
 * starter takes the site's first device config matching the selected reader's type and streams the
 * update flow through the collector; with no match it sends one not-found event and stops.
 */
package com.mercadopago.android.isp.point.readers.entrypoint.facade

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderConfigNotFoundEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.utils.extension.matchesPoiType

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

private class ReaderUpdateCollector(private val channel: ProducerScope<ReaderEvent>) :
    FlowCollector<ReaderEvent> {

    override suspend fun emit(value: ReaderEvent) {
        // Send suspends while the channel buffer is full, so the update flow waits on the
        // consumer.
        channel.send(value)
    }
}

private class ReaderUpdateStarter(
    private val facade: UpdateReaderFacade,
    private val siteId: SiteId
) {

    suspend operator fun invoke(scope: ProducerScope<Any>) {
        val type = facade.selectedReaderUseCase.getSelectedReader()
        val config = facade.getDeviceConfigBySiteUseCase(siteId).firstOrNull { it.matchesPoiType(type) }
        // No reader config matches the selected reader type
        if (config == null) {
            scope.send(ReaderConfigNotFoundEvent)
            return
        }
        // Collect suspends until the update flow completes.
        facade.readerUpdateUseCase.startUpdate(config).collect(ReaderUpdateCollector(scope))
    }
}
