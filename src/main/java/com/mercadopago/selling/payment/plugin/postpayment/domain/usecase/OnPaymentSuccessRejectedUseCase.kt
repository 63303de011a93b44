/*
 * Handles a payment the server answered but rejected. It tracks a payment response event under the
 * rejection path, adds a PTM rejected-payment event on smart POS devices, reports
 * PaymentError.Online to the post-payment plugin and then throws that same error, so invoke never
 * returns normally.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.mercadopago.selling.data.domain.model.PaymentStatus
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPlugin
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics2
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.event.payment.PaymentResponseEvent
import com.mercadopago.selling.ptm.domain.model.event.fields.PtmRejectedFields
import com.mercadopago.selling.ptm.domain.model.event.fields.PtmRejectedPaymentType

class OnPaymentSuccessRejectedUseCase(
    private val analytics: PostPaymentAnalytics2,
    private val repository: PostPaymentPlugin,
) {
    suspend operator fun invoke(paymentStatus: PaymentStatus): Unit =
        with(analytics.paymentRejectedTracker) {
            // getOrThrow rethrows a failure to load the base event, so in that case nothing is
            // tracked and onPaymentError is never called.
            val baseEvent = ptmTrackPlugin.getBasePaymentEvent().getOrThrow()

            analyticsTracker.track(
                PaymentResponseEvent(
                    baseEvent.posModel,
                    201,
                    paymentStatus.statusDetails,
                    paymentStatus.paymentId,
                    paymentStatus.transactionId,
                    paymentStatus.bin,
                    eventPaths.paths.paymentRejectionPath,
                ),
            )

            // The PTM event is sent only on smart POS devices, with the same fixed status 201 and
            // the status details of the response.
            if (hasPTMTrack.isSmartPos()) {
                ptmPaymentSystemEvent.trackPaymentRejectedError(
                    eventFields = PtmRejectedFields(
                        status = 201,
                        statusDetail = paymentStatus.statusDetails,
                        type = PtmRejectedPaymentType.ONLINE,
                        paymentMethodId = paymentStatus.paymentMethodId,
                    ),
                    paymentType = PaymentType.POINT,
                )
            }

            with(repository) {
                onPaymentError(PaymentError.Online)
                // The throw comes after onPaymentError, so the plugin records the error before the
                // caller's flow is cut short.
                throw PaymentError.Online
            }
        }
}
