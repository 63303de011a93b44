/*
 * Sends one ErrorEvent of type GENERIC for the wrapped throwable. fillInStackTrace returns that
 * same throwable with its recorded stack replaced by the stack at this send call.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.ErrorType
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ErrorEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import kotlinx.coroutines.channels.ProducerScope

internal class ErrorSendAction(
    private val channel: ProducerScope<ReaderEvent>,
    private val ex: Throwable,
) {
    suspend operator fun invoke() {
        channel.channel.send(
            ErrorEvent(ex.fillInStackTrace(), ErrorType.GENERIC)
        )
    }
}
