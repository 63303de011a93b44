/*
 * Records analytics for the person-validation camera flow by merging the session's cached values
 * with per-event fields and sending the result under a fixed path. Every method goes through one
 * PVTracking instance, using sendView, sendAction or sendEvent depending on the event. The methods
 * share no mutable state of their own and need no particular call order. The failure methods turn
 * a Throwable into its class name, message and full stack trace.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.tracker

import com.quanerex.android.personvalidation.camera.domain.imageanalyzer.PVCameraImageAnalyzerStatus
import com.quanerex.android.personvalidation.preloading.domain.PreloadingActionStatus
import com.quanerex.android.personvalidation.shared.domain.SessionStore
import com.quanerex.android.personvalidation.shared.presentation.PVTracking

/**
 * Open, but its methods are final, so a subclass can add events but not change how these are sent.
 */
internal open class CameraTracker {
    /**
     * One sender is reused for every event this instance reports.
     */
    private val tracker = PVTracking()

    // Session-wide values that are combined with the data of every event
    private val commonData = SessionStore.cachedValues

    /**
     * Same payload as trackCameraStep; only the path tells the two apart.
     */
    fun trackCameraCreated(time: Long, cameraImageAnalyzerStatus: PVCameraImageAnalyzerStatus) {
        // Map plus gives a new map where the right-hand keys win, so a session value stored under
        // "time" would be replaced by this event's time.
        tracker.sendView(
            "/person_validation/camera/camera_created",
            commonData +
                mapOf(
                    "time" to time,
                    "camera_image_analyzer_status" to cameraImageAnalyzerStatus
                )
        )
    }

    fun trackImageObtained(imageObtainedName: String, time: Long, imageMetadata: Map<String, Any?>) {
        // Sent as an action, unlike the step methods, which are sent as views.
        tracker.sendAction(
            "/person_validation/camera/image_obtained",
            commonData +
                mapOf(
                    "time" to time,
                    "image_obtained_name" to imageObtainedName,
                    "image_metadata" to imageMetadata
                )
        )
    }

    fun trackCameraStep(time: Long, cameraImageAnalyzerStatus: PVCameraImageAnalyzerStatus) {
        tracker.sendView(
            "/person_validation/camera/step/camera",
            commonData +
                mapOf(
                    "time" to time,
                    "camera_image_analyzer_status" to cameraImageAnalyzerStatus
                )
        )
    }

    /**
     * errorType is passed through as given, with no mapping or validation.
     */
    fun trackStepError(time: Long, errorType: String) {
        tracker.sendView(
            "/person_validation/camera/step/error",
            commonData +
                mapOf(
                    "time" to time,
                    "error_type" to errorType
                )
        )
    }

    fun trackFallbackStatus(time: Long, enabled: Boolean) {
        // Records whether the fallback is on, as a plain Boolean.
        tracker.sendView(
            "/person_validation/camera/step/fallback/status",
            commonData +
                mapOf(
                    "time" to time,
                    "enabled" to enabled
                )
        )
    }

    fun trackSelectFileFailure(time: Long, throwable: Throwable) {
        // The message may be null, and the map accepts that, so the key is still sent. The stack
        // trace is the complete text, including any causes.
        tracker.sendView(
            "/person_validation/camera/step/digital_document/select_file_failure",
            commonData +
                mapOf(
                    "time" to time,
                    "type" to throwable::class.java.simpleName,
                    "message" to throwable.message,
                    "stacktrace" to throwable.stackTraceToString()
                )
        )
    }

    fun trackUploadFailure(time: Long, throwable: Throwable) {
        // Same Throwable flattening as trackSelectFileFailure; only the path differs.
        tracker.sendView(
            "/person_validation/camera/step/digital_document/upload_failure",
            commonData +
                mapOf(
                    "time" to time,
                    "type" to throwable::class.java.simpleName,
                    "message" to throwable.message,
                    "stacktrace" to throwable.stackTraceToString()
                )
        )
    }

    fun trackUploadImage(imageObtainedName: String, time: Long, imageMetadata: Map<String, Any?>) {
        // Same fields as trackImageObtained, so the two events are told apart only by their path.
        tracker.sendAction(
            "/person_validation/camera/upload_image",
            commonData +
                mapOf(
                    "time" to time,
                    "image_obtained_name" to imageObtainedName,
                    "image_metadata" to imageMetadata
                )
        )
    }

    fun trackImageObtainedFailure(time: Long, throwable: Throwable) {
        // Sent as an action, while the other two failure methods are sent as views.
        tracker.sendAction(
            "/person_validation/camera/image_obtained/failure",
            commonData +
                mapOf(
                    "time" to time,
                    "type" to throwable::class.java.simpleName,
                    "message" to throwable.message,
                    "stacktrace" to throwable.stackTraceToString()
                )
        )
    }

    fun trackPreloadingExit(status: PreloadingActionStatus, deeplink: String) {
        // The only method that uses sendEvent and carries no time. The status is sent as its enum
        // constant name, not the object.
        tracker.sendEvent(
            "/person_validation/camera/preloading/exit",
            commonData +
                mapOf(
                    "deeplink" to deeplink,
                    "status" to status.name
                )
        )
    }

    fun trackHelpOpenDeeplink(time: Long, deeplink: String, helpOptionType: String) {
        // Both help methods send the link under the key "deeplink", so the two events can be
        // compared.
        tracker.sendAction(
            "/person_validation/camera/help/open_deeplink",
            commonData +
                mapOf(
                    "deeplink" to deeplink,
                    "help_option_type" to helpOptionType,
                    "time" to time
                )
        )
    }

    fun trackUnsupportedDeeplink(deepLink: String, helpOptionType: String) {
        // Has no time field, unlike trackHelpOpenDeeplink.
        tracker.sendAction(
            "/person_validation/camera/help/unsupported_deeplink",
            commonData +
                mapOf(
                    "deeplink" to deepLink,
                    "help_option_type" to helpOptionType
                )
        )
    }

    /**
     * The redirect link is stored under the generic key "deeplink".
     */
    fun trackChallengeCompleted(time: Long, redirectDeeplink: String) {
        tracker.sendAction(
            "/person_validation/camera/challenge_completed",
            commonData +
                mapOf(
                    "time" to time,
                    "deeplink" to redirectDeeplink
                )
        )
    }

}
