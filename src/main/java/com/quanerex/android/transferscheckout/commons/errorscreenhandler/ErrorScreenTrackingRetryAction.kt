/*
 * Runs the wrapped retry, then reports a tracking event for the view group.
 */
package com.quanerex.android.transferscheckout.commons.errorscreenhandler

import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

internal class ErrorScreenTrackingRetryAction(
    private val retry: Function0<Unit>,
    private val viewGroup: ViewGroup,
    private val builder: ErrorScreenBuilder,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        retry.invoke()
        // The tracking path is read when the retry runs, not when it is wrapped. It is skipped if
        // the retry throws.
        ErrorScreenTracker.track(viewGroup, builder.trackingData().trackingPath)
    }
}
