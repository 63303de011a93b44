/*
 * Emits buyer QR info for the default payment method once its card token is resolved, within a
 * time limit. Token resolution is wrapped in CardTokenFlow, and errors are routed to
 * BuyerQrInfoRemoteFlowBlock through catch. The first result is awaited for at most the payer's
 * maximum delay. On a timeout, it may emit an offline fallback and track the delay, then collect
 * the remote flow again for the real result. A shared Ref flag records whether the error path
 * already emitted.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo
import com.quanerex.android.instore.framework.model.qr.emvco.ISQrDataOrigin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref

internal class GeneratePaymentInfoWithCardTokenBlock(
    private val interactor: BuyerQrInfoInteractor,
    private val defaultPaymentMethod: BuyerQrPaymentMethod?,
    private val from: String,
    private val payerInfo: PayerInfo,
    private val buyerQrInfoBuilder: BuyerQrInfo.Builder,
    private val isUserValidated: Boolean,
    private val lastBuyerQrInfo: BuyerQrInfo
) {
    suspend operator fun invoke(collector: FlowCollector<BuyerQrInfo>) {
        // The flag starts true and only the catch handler clears it. It must be a Ref so the
        // lambda can mutate it.
        val isCatchNotExe = Ref.BooleanRef()
        isCatchNotExe.element = true

        val localDefaultPaymentMethod = defaultPaymentMethod
        // The cast throws ClassCastException when the interactor's service is any other
        // implementation.
        val cardTokenService = interactor.cardTokenService as CardTokenServiceNew
        val cardIdsWithInvalidEsc = payerInfo.cardIdsWithInvalidEsc

        val catchFlow = cardTokenService.resolvePaymentMethodCardToken(
            localDefaultPaymentMethod,
            from,
            cardIdsWithInvalidEsc
        )

        val paymentInfoWithCardTokenFlow = CardTokenFlow(
            catchFlow,
            interactor,
            buyerQrInfoBuilder,
            payerInfo,
            localDefaultPaymentMethod,
            lastBuyerQrInfo,
            isUserValidated
        )

        // Any upstream error becomes a single status-based emission instead of failing the flow.
        val buyerQrInfoRemoteFlow = paymentInfoWithCardTokenFlow.catch { e ->
            BuyerQrInfoRemoteFlowBlock(
                isCatchNotExe,
                interactor,
                payerInfo,
                lastBuyerQrInfo,
                buyerQrInfoBuilder,
                localDefaultPaymentMethod,
                isUserValidated
            ).invoke(this, e)
        }

        // withTimeoutOrNull takes milliseconds. A value of 0 or below returns null at once, so the
        // fallback path always runs.
        val maxCardTokenDelay: Long = payerInfo.cardTokenMaxDelay
        // Null here means a timeout, an empty flow or a null first value.
        val buyerQrInfo = withTimeoutOrNull(maxCardTokenDelay) {
            BuyerQrInfoDefaultBlock(buyerQrInfoRemoteFlow).invoke()
        }

        // A timely result ends the block, so nothing else is emitted.
        if (buyerQrInfo != null) {
            collector.emit(buyerQrInfo)
            return
        }

        // The card token did not arrive in time: emit the offline info first, the remote flow follows
        if (localDefaultPaymentMethod != null && !localDefaultPaymentMethod.isDisabled && isCatchNotExe.element) {
            // The fallback is skipped when the method is missing or disabled, or when the error
            // path already ran.
            interactor.buildOfflineBuyerQrInfo(
                payerInfo,
                buyerQrInfoBuilder,
                localDefaultPaymentMethod,
                isUserValidated,
                ISQrDataOrigin.REMOTE
            )
            val event =
                interactor.buyerQrTracker.buildTrack(
                    "/instore/buyer_qr/request_card_token/max_delay_reached",
                    "event",
                    null,
                    true,
                    null
                )
            interactor.buyerQrTracker.dispatch(event)
            collector.emit(buyerQrInfoBuilder.build())
        }
        // The remote flow is collected from the start again, so token resolution runs a second
        // time. Each value is forced non-null for the non-null collector.
        buyerQrInfoRemoteFlow.collect(
            NonNullCollector(collector)
        )
    }
}
