/*
 * Sends a single ReaderNotFoundEvent carrying the given source, such as TIMEOUT, NO_READER_CONFIGS
 * or SCANNING_COMPLETED, into the channel, suspending until the channel accepts it.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.mercadopago.android.isp.point.readers.commons.app.commons.event.NotFoundSource
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderNotFoundEvent
import kotlinx.coroutines.channels.ProducerScope

internal class NotFoundSendAction(
    private val channel: ProducerScope<ReaderEvent>,
    private val source: NotFoundSource,
) {
    suspend operator fun invoke() {
        channel.channel.send(ReaderNotFoundEvent(source))
    }
}
