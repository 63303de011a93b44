/*
 * Holds a TrackingHandler, creating a new DefaultTracker for each instance when the caller passes
 * none.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.infrastructure.tracking

import com.quanerex.android.security_two_fa.totpinapp.tracking.DefaultTracker
import com.quanerex.android.security_two_fa.totpinapp.tracking.TrackingHandler

class QrConformityTracker(val tracker: TrackingHandler = DefaultTracker()) {
    companion object
}
