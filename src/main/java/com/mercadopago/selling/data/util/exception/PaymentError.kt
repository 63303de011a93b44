/*
 * A sealed family of payment failures, so a when over PaymentError can cover every case without an
 * else branch. Reverse, Offline and CardReader can also carry a TrackOfflineErrorException, which
 * is null by default.
 */
package com.mercadopago.selling.data.util.exception

import com.mercadopago.selling.data.domain.model.OfflineResultType
import com.mercadopago.selling.data.domain.model.ReverseResultType
import com.mercadopago.selling.data.domain.model.cardreader.CardProcessError
import com.mercadopago.selling.data.domain.model.cardreader.CardReaderError
import com.mercadopago.selling.utils.exception.track.TrackOfflineErrorException

public sealed class PaymentError : Exception() {
    public data class Reverse(val resultType: ReverseResultType, val offlineException: TrackOfflineErrorException? = null) :
        PaymentError()

    public data class Offline(val errorCause: OfflineResultType, val offlineException: TrackOfflineErrorException? = null) :
        PaymentError()

    /**
     * Online is one shared instance with no data, so it is matched by identity rather than by its
     * fields.
     */
    public object Online : PaymentError()

    public data class CardProcess(val error: CardProcessError) : PaymentError()

    public data class CardReader(val error: CardReaderError, val offlineException: TrackOfflineErrorException? = null) :
        PaymentError()
}
