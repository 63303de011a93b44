/*
 * Describes the pay-fragment route, which the router enables when the restyling flag is on.
 * Availability simply returns the constructor flag, and the id and name are fixed.
 */
package com.quanerex.android.nfcpayments.core.newpayment.router.routes

import com.quanerex.android.nfcpayments.core.newpayment.router.PaymentRouteInfo

internal class PayFragmentRoute(
    val enabled: Boolean
) : PaymentRouteInfo {
    override suspend fun isAvailable(): Boolean = enabled

    override fun getRouteId(): String = ROUTE_ID

    override fun getName(): String = "pay-fragment"

    companion object {
        private const val ROUTE_ID = "payapp://nfc-payments.example/tap-pay"
    }
}
