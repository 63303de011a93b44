/*
 * Sends snackbar error events as show tracks, under a base path that each subclass supplies,
 * through the Melidata sender.
 */
package com.quanerex.android.one_experience.commons.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.one_experience.commons.tracking.melidata.EventTracker

/*
    Error Tracking
    properties:
        id
        error_code
        error_type
        message
 */
abstract class ErrorTracker(val tracker: EventTracker) {

    // Base path to which the error tracks are appended
    abstract fun getBasePath(): String

    /**
     * The path is the subclass base path plus /snackbar_error, and id may be null in the
     * properties.
     */
    fun trackSnackbarError(id: String?, errorCode: String, errorType: String, message: String) {
        val properties = mapOf(
            "id" to id,
            "error_code" to errorCode,
            "error_type" to errorType,
            "message" to message
        )

        val path = "${getBasePath()}/snackbar_error"

        // This cast requires the injected tracker to be a MelidataEventTracker.
        val eventTracker = tracker as MelidataEventTracker
        val builder = MeliDataTracker.trackShow(path)
        eventTracker.melidataTracker.send(properties, null, null, builder)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
