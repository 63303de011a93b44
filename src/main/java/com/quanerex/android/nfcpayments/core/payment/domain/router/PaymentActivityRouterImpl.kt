/*
 * Suspend routing hook, whose getNextRoute has an empty body and returns Unit.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.router

class PaymentActivityRouterImpl {
    suspend fun getNextRoute() {}
}
