/*
 * Navigation outcomes a screen can request: default modal, finish screen, or finish app.
 */
package com.quanerex.android.nfcpayments.payments.presentation

sealed class FlowAction {
    data object ShowAppDefaultModal : FlowAction()
    data object FinishScreen : FlowAction()
    data object FinishApp : FlowAction()
}
