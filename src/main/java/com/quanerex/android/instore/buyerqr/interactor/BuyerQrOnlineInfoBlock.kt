/*
 * Emits one buyer QR info built from saved payer data and the last emitted info without resolving
 * a card token. All inputs are fixed at construction, so each invocation emits a fresh build from
 * the same data.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo
import kotlinx.coroutines.flow.FlowCollector

internal class BuyerQrOnlineInfoBlock(
    private val interactor: BuyerQrInfoInteractor,
    private val savedPayerInfo: PayerInfo,
    private val buyerQrInfoBuilder: BuyerQrInfo.Builder,
    private val paymentMethod: BuyerQrPaymentMethod?,
    private val lastBuyerQrInfo: BuyerQrInfo,
    private val isUserValidated: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<BuyerQrInfo>) {
        // Whatever the interactor returns is emitted unchanged.
        val buyerQrInfo = interactor.generatePaymentInfoWithoutCardToken(
            savedPayerInfo,
            buyerQrInfoBuilder,
            paymentMethod,
            lastBuyerQrInfo,
            isUserValidated
        )
        collector.emit(buyerQrInfo)
    }
}
