/*
 * Reports a failed screenshot operation as a Melidata event. The capture data and error details
 * are flattened into a string-keyed map. That map is wrapped in an EVENT track under a fixed
 * friction path and handed to MelidataTracker.
 */
package com.quanerex.android.screenshots_manager.core.track

import com.quanerex.android.screenshots_manager.core.builder.model.ScreenshotCaptureData

/**
 * FrictionTracker
 *
 * Sends friction events for screenshot errors to Melidata.
 *
 **/
class FrictionTracker(private val tracker: MelidataTracker) {

    fun trackFrictionError(
        statusCode: Int?,
        errorMessage: String,
        data: ScreenshotCaptureData
    ): Unit = with(data) {
        // statusCode may be null, so the map holds nullable values; mime_type is always reported
        // as JPEG, which matches the compressor's output.
        val map = mutableMapOf(
            "error_message" to errorMessage,
            "view_name" to viewName,
            "view_id" to viewId,
            "traceability_id" to traceabilityId,
            "app_name" to appName,
            "fury_context_name" to furyContextName,
            "mime_type" to MIME_TYPE_JPEG,
            "status_code" to statusCode
        )
        val frictionTrack = MelidataTrack(
            state = FRICTION_PATH,
            type = MelidataTrack.MelidataTrackType.EVENT,
            data = map
        )
        tracker.track(frictionTrack)
    }

    companion object {
        private const val FRICTION_PATH = "/screenshots_manager/friction"
        private const val MIME_TYPE_JPEG = "image/jpeg"
    }
}
