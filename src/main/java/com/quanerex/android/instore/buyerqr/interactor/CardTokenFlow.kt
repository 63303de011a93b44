/*
 * Adapts a flow of card tokens into a flow of buyer QR info, passing each token, including null
 * ones, through the interactor with fixed payer data. The flow is cold in its own right, because
 * every collect call collects the token flow again.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CardTokenFlow(
    private val flow: Flow<String?>,
    private val interactor: BuyerQrInfoInteractor,
    private val buyerQrInfoBuilder: BuyerQrInfo.Builder,
    private val payerInfo: PayerInfo,
    private val paymentMethod: BuyerQrPaymentMethod?,
    private val lastBuyerQrInfo: BuyerQrInfo,
    private val isUserValidated: Boolean
) : Flow<BuyerQrInfo?> {

    /**
     * Exceptions from the token flow or from building the info propagate out of collect, so a
     * downstream catch can handle them.
     */
    override suspend fun collect(collector: FlowCollector<BuyerQrInfo?>) {
        // Turns every resolved card token into the buyer QR info built with it
        flow.collect { cardToken ->
            collector.emit(
                interactor.generateBuyerQrInfoWithStatusAndCardToken(
                    cardToken,
                    buyerQrInfoBuilder,
                    payerInfo,
                    paymentMethod,
                    lastBuyerQrInfo,
                    isUserValidated
                )
            )
        }
    }
}
