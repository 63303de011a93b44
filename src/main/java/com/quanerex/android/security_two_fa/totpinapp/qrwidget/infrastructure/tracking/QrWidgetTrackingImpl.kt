/*
 * Supplies a QrWidgetTracker backed by a TrackingHandler, which defaults to a new DefaultTracker
 * when the caller passes none.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.tracking

import com.quanerex.android.security_two_fa.totpinapp.tracking.DefaultTracker
import com.quanerex.android.security_two_fa.totpinapp.tracking.TrackingHandler

internal class QrWidgetTrackingImpl(private val tracker: TrackingHandler = DefaultTracker()) :
    QrWidgetTracker {

    companion object
}
