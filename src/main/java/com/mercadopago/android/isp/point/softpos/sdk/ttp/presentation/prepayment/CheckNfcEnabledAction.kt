/*
 * Puts the prepayment screen into its loading state, logs, and passes the activity with its two
 * NFC-settings navigation callbacks to an external check.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

import com.google.android.gms.internal.mlkit_vision_common.m4
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger

/**
 * The receiver must be a PrePaymentActivity, or the cast throws.
 */
val checkNFCEnabledAction: PrePaymentView.() -> Unit = {
    val activity = this as PrePaymentActivity
    FcuLogger.log("[PrePaymentActivity] checkNFCEnabled - Starting NFC check")
    activity.changeUIState(loading = true)
    FcuLogger.log("[PrePaymentActivity] goToNfcSettings - Validating NFC")
    m4.b(
        activity,
        activity,
        goToNfcSettingsFirst = activity::goToNfcSettingsFirst,
        goToNfcSettingsSecond = activity::goToNfcSettingsSecond
    )
}
