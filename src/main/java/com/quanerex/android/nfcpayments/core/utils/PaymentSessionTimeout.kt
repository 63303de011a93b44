package com.quanerex.android.nfcpayments.core.utils

import kotlinx.coroutines.delay

/**
 * Timeout de la sesión de pago NFC.
 */
suspend fun awaitPaymentSessionTimeout() {
    // 60000 ms is 60 seconds; cancelling before then skips the timeout.
    delay(60000L)
    PaymentSessionManager.onSessionTimeout()
}
