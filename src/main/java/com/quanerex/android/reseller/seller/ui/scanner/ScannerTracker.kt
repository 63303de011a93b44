/*
 * Session tracking data for the scanner, built from a session id that may be null.
 */
package com.quanerex.android.reseller.seller.ui.scanner

import com.quanerex.android.reseller.common.core.tracking.SessionTrackingData

class ScannerTracker(sessionId: String?) : SessionTrackingData(sessionId) {
    companion object
}
