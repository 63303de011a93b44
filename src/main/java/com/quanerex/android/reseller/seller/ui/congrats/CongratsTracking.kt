/*
 * Passes a possibly null session id to the shared session tracking base class.
 */
package com.quanerex.android.reseller.seller.ui.congrats

import com.quanerex.android.reseller.common.core.tracking.SessionTrackingData

class CongratsTracking internal constructor(
    sessionId: String?
) : SessionTrackingData(sessionId) {
    companion object {
    }
}
