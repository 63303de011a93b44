/*
 * Hosts the camera capture and document upload screen and routes every event from a Compose UI
 * back into view models and analytics. initComposeFlow mounts PVCameraComposeHost with the camera
 * and upload view models, a single lazily built PreviewView and handleCameraAction as the
 * callback. That callback splits actions into user actions, camera state changes and analyzer
 * events. User actions drive the view models, deep links and the file picker, while most analyzer
 * events only send tracking with a duration measured from captureStartTime. The activity keeps the
 * capture timer, the picked file stream and the last camera state as mutable fields between
 * callbacks.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.PreviewView
import androidx.lifecycle.DefaultLifecycleObserver
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.personvalidation.camera.infrastructure.tracker.CameraTracker
import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraAction
import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraComposeHost
import java.io.InputStream

/**
 * Acts as both the screen and a lifecycle observer; its three view models come from the viewModel
 * delegate and are shared with the Compose host only through the constructor arguments in
 * initComposeFlow.
 */
class PVCameraActivity : PVBaseActivity<ActivityCameraBinding>(), DefaultLifecycleObserver {
    private val cameraViewModel by viewModel<PVCameraViewModel>()
    private val uploadViewModel by viewModel<PVUploadViewModel>()
    private val idleTimerViewModel by viewModel<IdleTimerViewModel>()
    /**
     * Being lazy, the PreviewView is built on first access inside setContent, so every
     * recomposition reads the same instance, which fills its parent in both directions.
     */
    private val previewViewLazy = lazy {
        PreviewView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Reference point in epoch milliseconds for every tracked duration; in the code shown it
     * changes only when a RestartCapture action arrives.
     */
    private var captureStartTime: Long = 0
    private var selectFileStartTime: Long = 0
    private var fixedScreen = false
    private var selectedFileStream: InputStream? = null
    private var selectedFileName: String = ""
    /**
     * Holds the latest state reported by the Compose host through CameraStateChanged and is null
     * until the first report.
     */
    private var cameraState: CameraState? = null
    /**
     * Supplies both the typed track methods and the raw tracking sender with its commonData map,
     * to which each event adds a time entry.
     */
    private var cameraTracker = CameraTracker()

    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * activity result API needs for the launch in OpenGallery to work.
     */
    private val composeFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A canceled pick, missing data or a null URI leaves the current stream untouched.
            result.data?.data?.let { uri ->
                runCatching {
                    // runCatching swallows any failure to open the URI, so on error
                    // selectedFileStream keeps its previous value instead of crashing the
                    // callback.
                    selectedFileStream = contentResolver.openInputStream(uri)
                }
            }
        }
    }

    private fun setFixedScreen(fixed: Boolean) {
        fixedScreen = fixed
    }

    /**
     * Resolves the deep link first and then tracks the click with the time elapsed since the
     * capture began; for example, captureStartTime 1000 and a click at 4500 send 3500.
     */
    private fun openHelpDeeplink(deepLink: String, helpOptionType: String) {
        DeepLinkResolver.resolveByUri(this, deepLink)
        cameraTracker.trackHelpOpenDeeplinkClick(
            System.currentTimeMillis() - captureStartTime,
            deepLink,
            helpOptionType
        )
    }

    private fun openFollowStepDeeplink(deepLink: String) {
        DeepLinkResolver.resolveByUri(this, deepLink)
    }

    /**
     * Shared by manual confirmation and automatic capture so both paths stop the camera side in
     * the same way before handing the image to the upload model.
     */
    private fun uploadObtainedImage(uploadImage: UploadImage) {
        // The delayed next step and the analyzer are stopped before the upload is prepared, so no
        // further step change or frame analysis runs on top of the image being uploaded.
        cameraViewModel.stopNextStepWithDelay()
        cameraViewModel.stopImageAnalyzer(false)
        uploadViewModel.prepareToUploadImage(uploadImage)
    }

    private fun onCloseTutorial() {
        cameraViewModel.startImageAnalyzer()
        val duration = System.currentTimeMillis() - captureStartTime
        cameraTracker.tracking.sendAction(
            "/person_validation/camera/help/close_tutorials",
            cameraTracker.commonData + mapOf("time" to duration)
        )
    }

    /**
     * Replaces any view content with the Compose tree; all later interaction reaches the activity
     * only through the onAction callback.
     */
    private fun initComposeFlow() {
        setContent {
            GlobalTheme {
                PVCameraComposeHost(
                    cameraViewModel = cameraViewModel,
                    uploadViewModel = uploadViewModel,
                    previewView = previewViewLazy.value,
                    onAction = ::handleCameraAction
                )
            }
        }
    }

    /**
     * Dispatches each action from the Compose host to exactly one branch, and the nested when
     * blocks cover UserAction and AnalyzerEvent subtypes separately.
     */
    private fun handleCameraAction(action: PVCameraAction) {
        // Computed once before dispatch so the tracking call and any view model call in a branch
        // share the same elapsed value.
        val duration = System.currentTimeMillis() - captureStartTime
        when (action) {
            is PVCameraAction.UserAction -> {
                // User actions change state or navigation; most also send a tracking action before
                // doing so.
                when (action) {
                    is PVCameraAction.UserAction.ScreenReleased -> setFixedScreen(false)

                    is PVCameraAction.UserAction.OpenHelp -> {
                        cameraTracker.tracking.sendAction(
                            "/person_validation/camera/help/open",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                        // Opening help stops the idle timer, as does a captured image, so the idle
                        // logic does not fire while the user is busy.
                        idleTimerViewModel.stopIdle()
                    }

                    is PVCameraAction.UserAction.DeeplinkClick -> openHelpDeeplink(action.deeplink, action.helpOptionType)

                    is PVCameraAction.UserAction.ConfirmImage -> {
                        cameraTracker.tracking.sendAction(
                            "/person_validation/camera/confirm_image",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                        // Tracking goes out before the upload starts, so the confirm event is
                        // recorded even if preparing the upload fails.
                        uploadObtainedImage(action.imageObtained)
                    }

                    is PVCameraAction.UserAction.AutomaticCapture -> uploadObtainedImage(action.imageObtained)

                    is PVCameraAction.UserAction.RetryClicked -> {
                        cameraTracker.tracking.sendAction(
                            "/person_validation/camera/retry_image",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                        // The restart reads the detector configuration from the upload model, so
                        // that model must already hold it when Retry is pressed.
                        cameraViewModel.restart(uploadViewModel.model.objectDetectorConfiguration)
                    }

                    is PVCameraAction.UserAction.CloseClicked -> finish()

                    is PVCameraAction.UserAction.BackClicked -> L4.a(this)

                    is PVCameraAction.UserAction.UploadDigitalDocument -> {
                        cameraTracker.tracking.sendAction(
                            "/person_validation/camera/step/digital_document/confirm",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                        // A null URI, or a provider that returns no stream, ends the branch
                        // silently after the confirm event has already been tracked.
                        action.uri?.let {
                            // This opens a fresh stream from the action's URI rather than reusing
                            // selectedFileStream, and passes it to the upload model together with
                            // the file name and base context.
                            contentResolver.openInputStream(it)?.let { inputStream ->
                                uploadViewModel.uploadDigitalDocument(
                                    inputStream,
                                    action.fileName,
                                    baseContext
                                )
                            }
                        }
                    }

                    is PVCameraAction.UserAction.OpenGallery -> {
                        val selectFileDuration = System.currentTimeMillis() - selectFileStartTime
                        cameraTracker.tracking.sendAction(
                            "/person_validation/camera/step/digital_document/select_file",
                            cameraTracker.commonData + mapOf("time" to selectFileDuration)
                        )
                        // The document picker is limited to openable PDF files, and the chooser
                        // wrapper lets the system show every app able to serve that request.
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                            type = "application/pdf"
                            addCategory(Intent.CATEGORY_OPENABLE)
                        }
                        // The result arrives asynchronously in composeFileLauncher, not in this
                        // method.
                        composeFileLauncher.launch(Intent.createChooser(intent, ""))
                    }

                    is PVCameraAction.UserAction.CaptureCancelled -> {
                        cameraTracker.tracking.sendAction(
                            "/person_validation/camera/step/digital_document/cancel_file",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                        // Cancel clears the selection in the upload model, then closes and drops
                        // the stream the picker opened and resets the file name, so a later pick
                        // starts empty.
                        uploadViewModel.clearFileSelection()
                        selectedFileStream?.close()
                        selectedFileStream = null
                        selectedFileName = ""
                    }

                    is PVCameraAction.UserAction.OpenStepDeepLink -> openFollowStepDeeplink(action.deeplink)

                    is PVCameraAction.UserAction.RestartCapture -> {
                        // The attestation token is requested before the restart so it can be
                        // prepared while the camera comes back up.
                        uploadViewModel.prepareAttestationToken(baseContext)
                        // Resetting the start time here makes durations for every later event
                        // count from this restart rather than from the previous capture.
                        captureStartTime = System.currentTimeMillis()
                        cameraViewModel.restart(uploadViewModel.model.objectDetectorConfiguration)
                    }
                }
            }

            is PVCameraAction.CameraStateChanged -> {
                // Only stored; no other branch shown here reads it.
                cameraState = action.state
            }

            is PVCameraAction.AnalyzerEvent -> {
                // Analyzer events come from the camera and upload pipeline and, apart from
                // ImageCaptured stopping the idle timer, only produce analytics.
                when (action) {
                    is PVCameraAction.AnalyzerEvent.CameraCreated -> {
                        // Typed tracker methods receive the duration and event data, such as the
                        // analyzer status, while the other branches build the payload inline from
                        // commonData plus time.
                        cameraTracker.trackCameraCreated(duration, action.analyzerStatus)
                    }

                    is PVCameraAction.AnalyzerEvent.FallbackRequested -> {
                        cameraTracker.tracking.sendView(
                            "/person_validation/camera/step/fallback",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                    }

                    is PVCameraAction.AnalyzerEvent.ImageObtainedFailure -> {
                        cameraTracker.trackImageObtainedFailure(
                            duration,
                            action.throwable
                        )
                    }

                    is PVCameraAction.AnalyzerEvent.ImageCaptured -> {
                        cameraTracker.tracking.sendAction(
                            "/person_validation/camera/capture_image",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                        // Stopping the idle timer on capture prevents an idle timeout while the
                        // image is confirmed or uploaded.
                        idleTimerViewModel.stopIdle()
                    }

                    is PVCameraAction.AnalyzerEvent.ImageObtained -> {
                        cameraTracker.trackImageObtained(
                            imageObtainedName = action.imageObtainedName,
                            captureDuration = duration,
                            imageMetadata = action.imageMetadata
                        )
                    }

                    is PVCameraAction.AnalyzerEvent.FallbackStatusChanged -> {
                        // Sends the new enabled flag with the elapsed time, so a status flip
                        // during capture is recorded with its moment.
                        cameraTracker.trackFallbackStatus(duration, action.enabled)
                    }

                    is PVCameraAction.AnalyzerEvent.ConfirmationShown -> {
                        cameraTracker.tracking.sendView(
                            "/person_validation/camera/step/confirmation",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                    }

                    is PVCameraAction.AnalyzerEvent.UploadImage -> {
                        cameraTracker.trackUploadImage(
                            imageObtainedName = action.imageObtainedName,
                            captureDuration = duration,
                            imageMetadata = action.imageMetadata
                        )
                    }

                    is PVCameraAction.AnalyzerEvent.Uploading -> {
                        cameraTracker.tracking.sendView(
                            "/person_validation/camera/step/uploading",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                    }

                    is PVCameraAction.AnalyzerEvent.UploadSucceeded -> {
                        cameraTracker.tracking.sendView(
                            "/person_validation/camera/step/digital_document/upload_success",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                    }

                    is PVCameraAction.AnalyzerEvent.UploadFailure -> {
                        // The throwable from the upload is forwarded to the tracker together with
                        // the elapsed time.
                        cameraTracker.trackUploadFailure(duration, action.throwable)
                    }

                    is PVCameraAction.AnalyzerEvent.NextStepWithError -> {
                        cameraTracker.trackStepError(duration, action.errorType)
                    }

                    is PVCameraAction.AnalyzerEvent.SwapAnimation -> {
                        cameraTracker.tracking.sendView(
                            "/person_validation/camera/step/swap_animation",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                    }

                    is PVCameraAction.AnalyzerEvent.NextStep -> {
                        cameraTracker.tracking.sendAction(
                            "/person_validation/camera/next_step",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                    }

                    is PVCameraAction.AnalyzerEvent.HelpClosed -> {
                        cameraTracker.tracking.sendAction(
                            "/person_validation/camera/help/close",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                    }

                    is PVCameraAction.AnalyzerEvent.TutorialsOpened -> {
                        cameraTracker.tracking.sendAction(
                            "/person_validation/camera/help/open_tutorials",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                    }

                    is PVCameraAction.AnalyzerEvent.TutorialsClosed -> {
                        cameraTracker.tracking.sendAction(
                            "/person_validation/camera/help/close_tutorials",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                    }

                    is PVCameraAction.AnalyzerEvent.HelpDeeplinkOpened -> {
                        // Separate from openHelpDeeplink: this records that the analyzer side
                        // opened a help link and does not resolve the link itself.
                        cameraTracker.trackHelpOpenDeeplink(
                            duration,
                            deeplink = action.deeplink,
                            helpOptionType = action.helpOptionType
                        )
                    }

                    is PVCameraAction.AnalyzerEvent.UnsupportedHelpDeeplink -> {
                        // Unlike the neighboring events, unsupported links are tracked without any
                        // elapsed time, only with the link and its help option type.
                        cameraTracker.trackUnsupportedDeeplink(
                            deeplink = action.deeplink,
                            helpOptionType = action.helpOptionType
                        )
                    }

                    is PVCameraAction.AnalyzerEvent.DigitalDocumentStep -> {
                        cameraTracker.tracking.sendView(
                            "/person_validation/camera/step/digital_document",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                    }

                    is PVCameraAction.AnalyzerEvent.DigitalDocumentCancelled -> {
                        cameraTracker.tracking.sendAction(
                            "/person_validation/camera/step/digital_document/cancel",
                            cameraTracker.commonData + mapOf("time" to duration)
                        )
                    }
                }
            }
        }
    }
}
