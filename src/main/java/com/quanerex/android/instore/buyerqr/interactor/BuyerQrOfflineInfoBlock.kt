/*
 * Builds buyer QR info purely from stored payer data, without waiting for any remote token. It
 * fills a fresh builder with a token status and a seed status, both resolved from the same stored
 * payer, user and ESC checks. It then copies optional landing, CVV and retry settings. Finally it
 * picks a payment method and emits one info marked as local in origin.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo
import com.quanerex.android.instore.framework.model.qr.emvco.ISQrDataOrigin
import kotlinx.coroutines.flow.FlowCollector

internal class BuyerQrOfflineInfoBlock(
    private val interactor: BuyerQrInfoInteractor,
    private val storedPayerInfo: PayerInfo,
    private val selectedPaymentMethod: BuyerQrPaymentMethod?,
    private val isUserValidated: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<BuyerQrInfo>) {
        val buyerQrInfoBuilder = BuyerQrInfo.Builder()
        // The base status and the seed status come from the same three inputs, so the stored-user
        // and ESC checks run twice.
        val tokenStatus = interactor.landingStateResolver.resolveBaseStatus(
            storedPayerInfo,
            interactor.isUserStored(),
            interactor.isEscStored(storedPayerInfo)
        )
        buyerQrInfoBuilder.withPayerTokenStatus(tokenStatus)
        val statusType = interactor.landingStateResolver.resolveSeedStatus(
            storedPayerInfo,
            interactor.isUserStored(),
            interactor.isEscStored(storedPayerInfo)
        )
        buyerQrInfoBuilder.withStatustype(statusType)
        // A landing is attached only when it exists and is flagged to show offline, so a non-null
        // landing with showOffline false is dropped.
        storedPayerInfo.landing?.let { if (it.showOffline) buyerQrInfoBuilder.withLanding(it) }
        storedPayerInfo.cvvPaymentsEnabled?.let { buyerQrInfoBuilder.withCvvPaymentsEnabled(it) }
        buyerQrInfoBuilder.withRetryTime(storedPayerInfo.retryTime)
        // A method chosen by the caller wins, and only a null choice falls back to the
        // interactor's selector.
        val localSelectedPaymentMethod = selectedPaymentMethod ?: interactor.paymentMethodSelector
            .select(storedPayerInfo, interactor.paymentMethodMapper)
        val buyerQrInfo = interactor.buildOfflineBuyerQrInfo(
            storedPayerInfo,
            buyerQrInfoBuilder,
            localSelectedPaymentMethod,
            isUserValidated,
            ISQrDataOrigin.LOCAL
        )
        collector.emit(buyerQrInfo)
    }
}
