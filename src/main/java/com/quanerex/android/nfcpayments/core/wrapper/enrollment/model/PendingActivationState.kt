package com.quanerex.android.nfcpayments.core.wrapper.enrollment.model

/**
 * Each value names the step a card still needs before activation completes.
 */
internal enum class PendingActivationState {
    IDV_METHOD_NOT_SELECTED,  // Card necessita identificação
    OTP_NEEDED,               // Card precisa de otp
    WEB_3DS_NEEDED,
    APP2APP_NEEDED,
}
