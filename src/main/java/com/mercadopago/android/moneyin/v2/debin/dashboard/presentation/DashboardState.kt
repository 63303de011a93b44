/*
 * Models the dashboard screen's states as a sealed hierarchy: a singleton idle state, a loaded
 * response, a deeplink to open, and two error states that each carry a Throwable with an Int code.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation

import com.mercadopago.android.moneyin.v2.debin.dashboard.data.DebinV2DashboardResponse

sealed class DashboardState {
    object IdleState : DashboardState()

    class ErrorState2(
        val error: Throwable,
        val code: Int
    ) : DashboardState()

    class ResponseState(
        val response: DebinV2DashboardResponse
    ) : DashboardState()

    class DeeplinkState(
        val deeplink: String
    ) : DashboardState()

    class RetryErrorState(
        val error: Throwable,
        val code: Int
    ) : DashboardState()
}
