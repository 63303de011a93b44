/*
 * Runs the retry listener, then tracks the fixed path "No internet connection" against the view
 * group.
 */
package com.quanerex.android.transferscheckout.commons.errorscreenhandler

import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

internal class NetworkErrorScreenTrackingRetryAction(
    private val retryListener: Function0<Unit>,
    private val viewGroup: ViewGroup,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        retryListener.invoke()
        // Not reached when the retry listener throws.
        ErrorScreenTracker.track(viewGroup, "No internet connection")
    }
}
