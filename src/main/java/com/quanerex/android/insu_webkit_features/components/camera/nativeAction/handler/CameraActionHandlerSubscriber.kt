/*
 * Handles a (Boolean, Bundle?) notification from the "insurance_data_notification" channel and
 * turns it into a JsResult for the handler's onCameraResultListener. On success with a bundle, it
 * unsubscribes, saves the image through the handler's imageSaver and reports its content with a
 * timestamped .jpg name. A failed save becomes an error result. On failure it unsubscribes and
 * reports the same error. A success with a null bundle does nothing and keeps the subscription.
 */
package com.quanerex.android.insu_webkit_features.components.camera.nativeAction.handler

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class CameraActionHandlerSubscriber(
    private val handler: CameraActionHandler
) : (Boolean, Bundle?) -> Unit {

    override fun invoke(result: Boolean, bundle: Bundle?) {
        when (result) {
            true -> {
                // Without a bundle there is nothing to report yet.
                bundle?.let {
                    // Unsubscribing before saving stops later notifications on this channel from
                    // reaching this subscriber.
                    DataDispatcher.unsubscribe(
                        handler.subscriber,
                        "insurance_data_notification"
                    )
                    // hh is the 12-hour clock with no AM/PM marker, so a capture at 15:05:09 gets
                    // a name ending "03-05-09.jpg", the same as one at 03:05:09.
                    val jsResult = handler.imageSaver.saveCapturedImage(
                        handler.context,
                        it
                    )
                        ?.let { content ->
                            JsResult(
                                mapOf(
                                    "result" to hashMapOf(
                                        "content" to content,
                                        "name" to SimpleDateFormat(
                                            "yyyy-MM-dd hh-mm-ss'.jpg'",
                                            Locale.getDefault()
                                        ).run { format(Date()) }
                                    )
                                )
                            )
                        }
                    // A null from saveCapturedImage falls back to the same error text as the
                    // failure branch.
                    handler.onCameraResultListener.invoke(
                        jsResult ?: JsResult.error(
                            "Could not capture image."
                        )
                    )
                }
            }
            else -> {
                // A failure result also ends the subscription, so either outcome leaves the
                // subscriber unregistered.
                DataDispatcher.unsubscribe(
                    handler.subscriber,
                    "insurance_data_notification"
                )
                handler.onCameraResultListener.invoke(
                    JsResult.error(
                        "Could not capture image."
                    )
                )
            }
        }
    }
}
