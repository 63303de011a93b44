/*
 * Turns a payment response into either a listener callback or a launch of the congrats flow. When
 * the response has no raw payload, a rejected GenericPayment carrying the formatted message is
 * reported. When the raw status is rejected and business-rejected congrats are not requested, the
 * payment is reported to the listener. Otherwise the congrats flow starts in a coroutine on the IO
 * dispatcher and the transfer metadata is cleared.
 */
package com.mercadopago.android.multiplayer.commons.checkout.utils

import com.mercadopago.android.multiplayer.commons.dto.paymentv1.PaymentResponse
import com.mercadopago.android.multiplayer.commons.model.GenericPayment
import com.mercadopago.android.px.core.PaymentListener
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles a payment response: reports rejected payments to the listener or launches the congrats flow.
 */
object PaymentResultHandler {

    @JvmField
    var lastStatus: String? = null
    @JvmField
    var lastStatusDetail: String? = null
    @JvmField
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun handlePaymentResponse(
        response: PaymentResponse,
        onPaymentListener: PaymentListener,
        source: String?
    ) {
        // Handle API error cases
        if (response.raw == null) {
            // A missing raw payload counts as a rejection: the formatted message, if any, becomes
            // the status detail and every id stays null.
            val errorPayment = GenericPayment.Builder(
                id = null,
                status = "rejected",
                statusDetail = response.formatted?.message,
                paymentMethodId = null,
                paymentTypeId = null
            ).build()
            onPaymentListener.onPaymentFinished(errorPayment)
            return
        }

        val status = response.raw.status
        val statusDetail = response.raw.statusDetail
        val paymentId = response.raw.id
        val paymentMethodId = response.raw.paymentMethodId
        val paymentTypeId = response.raw.paymentTypeId
        val defaultImage = response.formatted?.defaultImage
        // A missing amount becomes zero and a missing flag becomes false, so later code gets
        // non-null values.
        val amount = response.raw.transactionAmount ?: BigDecimal.ZERO
        val useCongratsBusinessRejected = response.raw.useCongratsBusinessRejected ?: false

        // Route to appropriate screen
        if (status == "rejected" && !useCongratsBusinessRejected) {
            // The id string is parsed leniently: "123" gives 123, while "abc" or null gives null
            // instead of throwing.
            val payment = GenericPayment.Builder(
                id = paymentId?.toLongOrNull(),
                status = status,
                statusDetail = statusDetail,
                paymentMethodId = paymentMethodId,
                paymentTypeId = paymentTypeId
            ).build()
            onPaymentListener.onPaymentFinished(payment)
        } else {
            // Any status other than rejected, or a rejection with useCongratsBusinessRejected
            // true, lands here. The scope is new and not bound to any lifecycle, so closing a
            // screen does not cancel the launch.
            CoroutineScope(ioDispatcher).launch {
                launchCongratsSendMoney(
                    response = response,
                    status = status,
                    image = defaultImage,
                    flow = source,
                    onPaymentListener = onPaymentListener,
                    statusDetail = statusDetail,
                    paymentId = paymentId,
                    paymentMethodId = paymentMethodId,
                    amount = amount
                )
            }
            // Runs on the calling thread right after the coroutine is scheduled, not after it
            // finishes.
            TransferMetadataProvider.clear()
        }
    }
}
