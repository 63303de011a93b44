/*
 * Handles an error raised while resolving the card token by emitting one buyer QR info whose
 * status is derived from that error. It is meant to run inside the catch operator in
 * GeneratePaymentInfoWithCardTokenBlock, sharing that block's flag and builder.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class BuyerQrInfoRemoteFlowBlock(
    private val isCatchNotExe: Ref.BooleanRef,
    private val interactor: BuyerQrInfoInteractor,
    private val payerInfo: PayerInfo,
    private val lastBuyerQrInfo: BuyerQrInfo,
    private val buyerQrInfoBuilder: BuyerQrInfo.Builder,
    private val defaultPaymentMethod: BuyerQrPaymentMethod?,
    private val isUserValidated: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<BuyerQrInfo?>, e: Throwable) {
        // Clearing the shared flag tells the caller that the error path already emitted, so it
        // skips its own timeout fallback emission.
        isCatchNotExe.element = false

        val buyerQrInfo = interactor.generateBuyerQrInfoWithStatusFromError(
            e,
            payerInfo,
            lastBuyerQrInfo,
            buyerQrInfoBuilder,
            defaultPaymentMethod,
            isUserValidated
        ).build()
        collector.emit(buyerQrInfo)
    }
}
