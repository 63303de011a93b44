/*
 * Flow states: idle, failed with a throwable, showing a screen model, or navigating to a deeplink.
 */
package com.quanerex.android.nfcpayments.flows.core.domain

sealed class FlowState2 {

    object IdleState : FlowState2()
    data class ErrorState(val error: Throwable) : FlowState2()

    data class ScreenInfo(
        val model: Any?
    ) : FlowState2()

    data class GoToDeeplink(
        val deeplink: String?
    ) : FlowState2()

}
