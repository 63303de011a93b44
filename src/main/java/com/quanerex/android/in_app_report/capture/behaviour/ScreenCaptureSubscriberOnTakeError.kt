/*
 * Turns a failed screen capture into the same "new_capture" event that a successful capture sends,
 * tagged with the activity's class name. The throwable's details are not put in the event.
 */
package com.quanerex.android.in_app_report.capture.behaviour

import android.app.Activity
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.DataDispatcher

internal class ScreenCaptureSubscriberOnTakeError(
    private val subscriber: ScreenCaptureSubscriber,
    private val activity: Activity
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // A failed capture is still reported, with an empty uri
        val bundle = Bundle()
        bundle.putString("uri", "")
        // KClass.simpleName is null for an anonymous class, and putString then stores null under
        // "screen".
        bundle.putString("screen", activity::class.simpleName)
        DataDispatcher.dispatch("new_capture", bundle)
    }
}
