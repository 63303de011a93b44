/*
 * When invoked, passes the error details' action to the event dispatcher, serving as a retry
 * callback.
 */
package com.quanerex.android.mp3.common.error

import com.quanerex.android.mp3.common.architecture.ErrorDetails

internal class FujiErrorRetryAction(
    private val eventDispatcher: (Any?) -> Unit,
    private val details: ErrorDetails
) : Function0<Unit> {
    override fun invoke() {
        eventDispatcher(details.action)
    }
}
