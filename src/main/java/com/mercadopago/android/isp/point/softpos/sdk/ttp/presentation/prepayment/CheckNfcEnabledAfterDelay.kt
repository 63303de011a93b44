/*
 * Suspends for 10 ms, then runs the NFC-check action on the presenter's view.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

import kotlinx.coroutines.delay

internal suspend fun PrePaymentPresenter.checkNFCEnabledAfterDelay() {
    delay(10)
    runView(checkNFCEnabledAction)
}
