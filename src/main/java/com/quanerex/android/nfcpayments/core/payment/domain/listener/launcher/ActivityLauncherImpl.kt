/*
 * Suspend hook that takes an Android Intent to launch, with an empty body.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.listener.launcher

import android.content.Intent

class ActivityLauncherImpl {
    suspend fun launch(intent: Intent) {}
}
