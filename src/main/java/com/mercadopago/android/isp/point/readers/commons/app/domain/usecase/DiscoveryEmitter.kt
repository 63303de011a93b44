/*
 * Turns each discovery result from the Bluetooth discovery flow into reader events on the shared
 * producer scope's channel. Cached results announce a start. Found devices are checked by the use
 * case against the reader config. Live results report that scanning completed without a match.
 * When the use case accepts a device, discovery is stopped first and the channel is then closed,
 * which ends the event stream for this scan.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.mercadopago.android.isp.point.readers.commons.app.commons.event.NotFoundSource
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.StartEvent
import com.mercadopago.android.isp.point.readers.commons.app.data.models.ReaderConfig
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.BluetoothRepositoryImpl
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.CachedDiscoveryRepository
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.DiscoveryRepository
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.FoundDevice
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.LiveDiscoveryRepository
import com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.controller.DiscoveryControllerImpl
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class DiscoveryEmitter(
    private val channel: ProducerScope<ReaderEvent>,
    private val useCase: BluetoothUseCase,
    private val config: ReaderConfig
) : FlowCollector<DiscoveryRepository> {
    override suspend fun emit(value: DiscoveryRepository) {
        // Only these three subtypes are handled; any other DiscoveryRepository value passes
        // through without sending anything.
        when(value) {
            is CachedDiscoveryRepository ->  channel.channel.send(StartEvent)
            is FoundDevice ->
                // The expected reader was found: stop discovering and end the flow.
                if (useCase.onFoundDevice(channel, config, value)) {
                    ((useCase.bluetoothRepository as BluetoothRepositoryImpl)
                        .discoveryProvider as DiscoveryControllerImpl).stopDiscovery()
                    // After close, sends on this channel throw, so no later discovery result can
                    // be delivered through this scope.
                    channel.close()
                }

            is LiveDiscoveryRepository -> useCase.onNotFound(channel, NotFoundSource.SCANNING_COMPLETED)
        }
    }
}
