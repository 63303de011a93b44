/*
 * Builds a vending payment request and hands it to paymentRepository, returning its response
 * wrapped in a SecondaryPaymentResponseHolder. The idempotency key comes from the current time,
 * the authenticated user, site and device ids, and the payment request. The flow string carries
 * the security value, and both go into one PaymentRequest with the vending data.
 */
package com.quanerex.android.instore.vending.payment

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.instore.checkout.idempotency.RequestIdempotencyKeyGenerator
import com.quanerex.android.instore.dtos.vending.VendingPaymentRequest
import com.quanerex.android.instore.vending.payment.entities.SecondaryPaymentResponseHolder
import com.quanerex.android.instore.vending.payment.entities.VendingPaymentArgs

class ISDoVendingPaymentUseCaseAdapter(
    val paymentRepository: PaymentObserver,
    private val paymentMapper: PaymentStateHolder
) : PaymentListener {

    override suspend fun doPayment(vendingPaymentArgs: VendingPaymentArgs): SecondaryPaymentResponseHolder {
        // The current time is part of the key input, so repeated calls with the same arguments can
        // yield different keys.
        val requestIdempotencyKeyGenerator = RequestIdempotencyKeyGenerator(
            time = System.currentTimeMillis(),
            userId = AuthenticationFacade.getUserId(),
            siteId = AuthenticationFacade.getSiteId(),
            deviceId = AuthenticationFacade.getDeviceProfileId()
        )
        val idempotencyKey = requestIdempotencyKeyGenerator.buildKey(vendingPaymentArgs.paymentRequest).toString()

        // The security data is appended to the flow, comma-separated when a flow is present.
        val flow = vendingPaymentArgs.paymentInformation.flow
        // For example, flow "a" gives "a,security:X", while a null or empty flow gives just
        // "security:X".
        val flowWithAppendedSecurityData = if (!flow.isNullOrEmpty()) {
            "$flow,security:${vendingPaymentArgs.security}"
        } else {
            "security:${vendingPaymentArgs.security}"
        }
        return with(
            PaymentRequest(
                flowWithAppendedSecurityData,
                idempotencyKey,
                VendingPaymentRequest(
                    vendingPaymentArgs.vendingData,
                    vendingPaymentArgs.paymentRequest
                )
            )
        ) {
            // Only the response field of pay's result is kept; anything else it returns is
            // dropped.
            SecondaryPaymentResponseHolder(
                paymentRepository.pay(this).response
            )
        }
    }
}
