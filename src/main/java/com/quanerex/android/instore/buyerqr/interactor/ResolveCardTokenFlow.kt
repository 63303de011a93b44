/*
 * Sends one card token into a producer channel. Payment method id "0" short-circuits with an empty
 * token. Any other method first dispatches a tracking event and then calls resolveCardTokenOnIo,
 * which sends the tokenized result into the same channel.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod
import com.quanerex.android.instore.buyerqr.dtos.CardToken
import com.quanerex.android.instore.buyerqr.dtos.InvalidEscCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

internal suspend fun ProducerScope<CardToken>.resolveCardTokenFlow(
    mapper: CardTokenServiceNew,
    paymentMethod: BuyerQrPaymentMethod?,
    from: String,
    invalidEscCardList: List<InvalidEscCard>?
) {
    // Payment method id "0" gets an empty card token
    if ("0" == paymentMethod?.id) {
        CardToken.Builder().build().apply { this@resolveCardTokenFlow.send(this) }
    } else {
        // "from" comes from the caller, while the engine attribute is fixed for every request.
        val attributes = HashMap<String, String>().apply {
            put("from", from)
            put("engine", "smart_tokenization")
        }
        mapper.tracker.dispatch(
            mapper.tracker.buildTrack("/instore/buyer_qr/init_request_card_token", "app", attributes, true, null)
        )
        // Tokenization runs on Dispatchers.IO, and the ProducerScope receiver is kept, so the
        // result is still sent to this producer's channel.
        withContext(Dispatchers.IO) { resolveCardTokenOnIo(mapper, paymentMethod, invalidEscCardList) }
    }
}
