/*
 * Turns an error caught from the discovery flow into a store call. The use case's discovery store
 * receives the channel and an ErrorSendAction for that throwable, whose invoke sends a generic
 * error event.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.DiscoveryRepository
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorHandlerAction(
    private val useCase: BluetoothUseCase,
    private val channel: ProducerScope<ReaderEvent>
) {
    suspend operator fun invoke(_collector: FlowCollector<DiscoveryRepository>, e: Throwable) {
        useCase.discoveryStore.execute(channel, ErrorSendAction(channel, e)::invoke)
    }
}
