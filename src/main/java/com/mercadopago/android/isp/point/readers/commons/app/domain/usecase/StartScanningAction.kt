/*
 * Starts one scan for the reader configured for a site and POI type, sending every outcome into
 * the given channel. When Bluetooth is off, it only hands a pairing send to the discovery store.
 * Otherwise it takes the first site reader whose poiType matches and collects the Bluetooth
 * discovery flow. Errors go to ErrorHandlerAction and results go to DiscoveryEmitter.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.NotFoundSource
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.BluetoothRepositoryImpl
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch

internal class StartScanningAction(
    private val useCase: BluetoothUseCase,
    private val siteId: SiteId,
    private val poiType: PoiType,
) {
    suspend operator fun invoke(channel: ProducerScope<ReaderEvent>) {
        if (!useCase.isBluetoothOn()) {
            useCase.discoveryStore.execute(channel, PairingSendAction(channel)::invoke)
            // Returning here means discovery is never started while Bluetooth is off.
            return
        }

        // The let block ends in collect, which returns Unit rather than null, so the elvis branch
        // runs only when no reader config matches. For example, a site whose readers all have
        // another POI type gets only NO_READER_CONFIGS.
        useCase.getDeviceConfigBySiteUseCase
            .filterReadersBySite(siteId)
            .firstOrNull { it.poiType == poiType }
            ?.let {
                (useCase.bluetoothRepository as BluetoothRepositoryImpl)
                    .startBluetoothDiscovery()
                    .catch { e -> ErrorHandlerAction(useCase, channel)(this, e) }
                    .collect(DiscoveryEmitter(channel, useCase, it))
            }
            ?: useCase.onNotFound(channel, NotFoundSource.NO_READER_CONFIGS)
    }
}
