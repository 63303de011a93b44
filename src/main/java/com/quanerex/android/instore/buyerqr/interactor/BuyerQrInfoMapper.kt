/*
 * Turns each received card token into a built buyer QR info and emits it downstream, one output
 * per token and in order. Every other input to the generator is fixed when the instance is
 * constructed.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod
import com.quanerex.android.instore.buyerqr.dtos.CardToken
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted [CardToken] to a built [BuyerQrInfo] and forwards it to [downstream].
 */
class BuyerQrInfoMapper(
    val downstream: FlowCollector<BuyerQrInfo>,
    val interactor: BuyerQrInfoInteractor,
    val builder: BuyerQrInfo.Builder,
    val payerInfo: PayerInfo,
    val paymentMethod: BuyerQrPaymentMethod,
    val buyerQrInfo: BuyerQrInfo,
    val escEnabled: Boolean,
) : FlowCollector<CardToken> {

    /**
     * The call runs with the interactor as receiver, and emit suspends until the downstream
     * collector accepts the result.
     */
    override suspend fun emit(value: CardToken) = with(interactor) {
        // Only cardToken differs between calls; the same builder instance is passed every time.
        downstream.emit(
            generateBuyerQrInfoWithStatusAndCardToken(
                cardToken = value,
                builder = builder,
                payerInfo = payerInfo,
                paymentMethod = paymentMethod,
                paymentMethodInfo = buyerQrInfo,
                isEscEnabled = escEnabled
            ).build()
        )
    }
}
