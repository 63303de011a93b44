/*
 * Describes the dark payment route, which the router enables when the restyling flag is off.
 * Availability just returns the constructor flag, and the id and name are fixed.
 */
package com.quanerex.android.nfcpayments.core.newpayment.router.routes

import com.quanerex.android.nfcpayments.core.newpayment.router.PaymentRouteInfo

internal class DarkPaymentRoute(
    val enabled: Boolean
) : PaymentRouteInfo {
    override suspend fun isAvailable(): Boolean = enabled

    override fun getRouteId(): String = ROUTE_ID

    override fun getName(): String = "dark_payment"

    companion object {
        private const val ROUTE_ID = "payapp://nfc-payments.example/tap-payment"
    }
}
