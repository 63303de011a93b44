/*
 * Defines the closed set of events a camera screen passes to its event callback. AnalyzerEvent
 * covers camera lifecycle, analyzer and upload outcomes, and UserAction covers input from the
 * user. Because the hierarchy is sealed, a `when` over it can be exhaustive, so adding a subtype
 * makes every exhaustive handler fail to compile until it handles the new case.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import android.net.Uri
import com.quanerex.android.personvalidation.camera.domain.ImageObtained
import com.quanerex.android.personvalidation.camera.domain.imageanalyzer.PVCameraImageAnalyzerStatus

internal sealed class PVCameraComposeEvent {
    /**
     * Carries only the paused flag, and as a data class two events with the same flag compare
     * equal.
     */
    internal data class CameraStateChanged(val isPaused: Boolean) : PVCameraComposeEvent()

    /**
     * Groups events raised by the camera, analyzer and upload flow rather than by the user. The
     * members without data are objects, so each is a single shared instance and can be matched by
     * identity.
     */
    internal sealed class AnalyzerEvent : PVCameraComposeEvent() {
        internal data class CameraCreated(val analyzerStatus: PVCameraImageAnalyzerStatus) : AnalyzerEvent()
        internal object CameraPaused : AnalyzerEvent()
        internal object CameraReleased : AnalyzerEvent()
        internal object CameraStarted : AnalyzerEvent()
        internal object CameraStopped : AnalyzerEvent()
        internal object CameraError : AnalyzerEvent()
        internal data class FallbackStatusChanged(val enabled: Boolean) : AnalyzerEvent()
        internal object FallbackRequested : AnalyzerEvent()
        internal data class HelpDeeplinkOpened(val deeplink: String, val helpOptionType: String) : AnalyzerEvent()
        /**
         * Inside AnalyzerEvent this nested name shadows the imported domain ImageObtained. It
         * carries only a name and a string metadata map, not the domain object.
         */
        internal data class ImageObtained(val imageObtainedName: String, val imageMetadata: Map<String, String>) : AnalyzerEvent()
        internal data class ImageObtainedFailure(val throwable: Throwable) : AnalyzerEvent()
        internal object ImageObtainedEmpty : AnalyzerEvent()
        internal data class NextStepWithError(val errorType: String) : AnalyzerEvent()
        internal object NextStep2 : AnalyzerEvent()
        internal object NextStepSkipped : AnalyzerEvent()
        internal object NextStepCompleted : AnalyzerEvent()
        internal data class UnsupportedHelpDeeplink(val deeplink: String, val helpOptionType: String) : AnalyzerEvent()
        internal data class UploadFailure(val throwable: Throwable) : AnalyzerEvent()
        /**
         * Has the same fields as ImageObtained above, so handlers can tell the two apart only by
         * their type.
         */
        internal data class UploadImage(val imageObtainedName: String, val imageMetadata: Map<String, String>) : AnalyzerEvent()
        internal object UploadStarted : AnalyzerEvent()
        internal object UploadSucceeded : AnalyzerEvent()
    }

    /**
     * Groups events that start from user input, some of which carry the data the user acted on.
     */
    internal sealed class UserAction : PVCameraComposeEvent() {
        /**
         * Outside AnalyzerEvent this name resolves to the imported domain ImageObtained, not to
         * AnalyzerEvent.ImageObtained.
         */
        internal data class AutomaticCapture(val imageObtained: ImageObtained) : UserAction()
        internal object CaptureRequested : UserAction()
        internal object CaptureCancelled : UserAction()
        internal object CloseClicked : UserAction()
        internal data class ConfirmImage(val imageObtained: ImageObtained) : UserAction()
        internal data class DeeplinkClick(val deeplink: String, val helpOptionType: String) : UserAction()
        internal object RetryClicked : UserAction()
        internal object SkipClicked : UserAction()
        internal object BackClicked : UserAction()
        internal data class OpenStepDeepLink(val deeplink: String) : UserAction()
        internal object OpenHelp : UserAction()
        internal object OpenGallery : UserAction()
        /**
         * The uri is nullable while the file name is not, so handlers must cope with a missing
         * location even when a name is given.
         */
        internal data class UploadDigitalDocument(val uri: Uri?, val fileName: String) : UserAction()
    }
}
