/*
 * Four pending card activation states, each naming the verification step still required.
 */
package com.quanerex.android.nfcpayments.core.enrollment.tracker

enum class CPSPendingCardActivationState {
    IDV_METHOD_NOT_SELECTED,
    OTP_NEEDED,
    WEB_3DS_NEEDED,
    APP2APP_NEEDED
}
