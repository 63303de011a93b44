/*
 * Forwards each reader event collected from a flow into the given producer scope's channel,
 * suspending whenever that channel cannot yet accept it.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelForwarder(
    private val channel: ProducerScope<ReaderEvent>
) : FlowCollector<ReaderEvent> {
    override suspend fun emit(value: ReaderEvent) {
        channel.channel.send(value)
    }
}
