/*
 * Holds an update-token manager and an event tracker together so a listener can reach both.
 */
package com.quanerex.android.nfcpayments.core.core

import com.quanerex.android.nfcpayments.core.core.tracker.CoreEventTracker

class NfcUpdateTokenCallback(
    val nfcUpdateTokenManager: NfcUpdateTokenManager,
    val nfcUpdateTokenTracker: CoreEventTracker,
)
