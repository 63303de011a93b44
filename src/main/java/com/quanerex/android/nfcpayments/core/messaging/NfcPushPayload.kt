/*
 * Pairs a notification bundle and a push bundle, each defaulting to a new empty Bundle.
 */
package com.quanerex.android.nfcpayments.core.messaging

import android.os.Bundle

class NfcPushPayload(
    val notificationBundle: Bundle = Bundle(),
    val pushBundle: Bundle = Bundle()
) {

    companion object
}
