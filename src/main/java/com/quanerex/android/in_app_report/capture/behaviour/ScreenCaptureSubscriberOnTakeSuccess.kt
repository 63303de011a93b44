/*
 * Saves a captured bitmap for the activity through the subscriber's bitmap saver. It then
 * dispatches a "new_capture" event that carries the saved uri as a string and the activity's class
 * name.
 */
package com.quanerex.android.in_app_report.capture.behaviour

import android.app.Activity
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.DataDispatcher
import com.quanerex.android.in_app_report.capture.CaptureData

internal class ScreenCaptureSubscriberOnTakeSuccess(
    private val subscriber: ScreenCaptureSubscriber,
    private val activity: Activity
) : (CaptureData) -> Unit {

    override fun invoke(data: CaptureData) {
        val bitmap = data.bitmap

        // A null uri from the saver ends the call with no event at all, unlike the error path,
        // which still dispatches with an empty uri.
        val uri = subscriber.bitmapSaver.save(bitmap, activity) ?: return
        val bundle = Bundle()
        bundle.putString("uri", uri.toString())
        bundle.putString("screen", activity::class.simpleName)
        DataDispatcher.dispatch("new_capture", bundle)
    }
}
