/*
 * Builds the camera capture screen: a live preview with overlays, a capture button, a photo
 * confirmation sheet, a digital-document upload sheet and full-screen error views. All of it is
 * driven by local state here and by LiveData from PVCameraViewModel and PVUploadViewModel. A
 * captured image shows the flash and the confirmation sheet. Confirming it sets isUploading, and
 * upload events then move animationPhase from SCANNING to SUCCESS or SWAP and back to SCANNING.
 * Derived flags combine this state to pause the image analyzer, pick the overlay title and icon,
 * and show or hide controls. Most user intents are not handled here but are forwarded to the
 * caller as PVCameraComposeEvent through onAction.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import android.net.Uri
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.personvalidation.camera.domain.ImageObtained
import com.quanerex.android.personvalidation.camera.domain.exceptions.PVCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVBottomSheetConfiguration
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVErrorModel
import com.quanerex.android.personvalidation.camera.presentation.PVCameraViewModel
import com.quanerex.android.personvalidation.camera.presentation.PVUploadViewModel
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraCaptureButton
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraConfirmationBottomSheet
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraDynamicTarget
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraErrorModal
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraFlashOverlay
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraOverlay
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraPreviewView
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraSegmentedControl
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraUploadingScanAnimation
import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.PVDigitalDocumentBottomSheet
import com.quanerex.android.personvalidation.camera.presentation.compose.extensions.observeAsSingleEvent
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException
import com.quanerex.android.personvalidation.shared.presentation.compose.components.KeepScreenOn
import com.quanerex.android.personvalidation.shared.presentation.compose.components.PVGenericErrorUXScreen
import com.quanerex.android.personvalidation.shared.presentation.compose.components.PVNetworkErrorUXScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Hosts the whole capture flow. State declared at the top feeds derived flags, LaunchedEffects
 * turn flag changes into view model calls and onAction events, and single-event observers from
 * both view models change that state. The later composables in the function (confirmation sheet,
 * digital-document sheet, error screens, error modal) come after the Scaffold, so they are drawn
 * above it.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun PVCameraComposeHost(
    modifier: Modifier = Modifier,
    cameraViewModel: PVCameraViewModel,
    uploadViewModel: PVUploadViewModel,
    previewView: View,
    onAction: (PVCameraComposeEvent) -> Unit,
) {
    // Read again on every recomposition rather than remembered; its texts and URLs feed the title,
    // icon and bottom sheets.
    val cameraStepView = uploadViewModel.model.cameraStepView
    var showHelpMenu by rememberSaveable { mutableStateOf(false) }
    // Plain remember, so the flash is not restored after recreation; the overlay clears it through
    // its callback.
    var showFlash by remember { mutableStateOf(false) }
    var isUploading by rememberSaveable { mutableStateOf(false) }
    var showConfirmationBottomSheet by rememberSaveable { mutableStateOf(false) }
    var showDigitalDocumentBottomSheet by rememberSaveable { mutableStateOf(false) }
    var selectedDocumentIndex by rememberSaveable { mutableIntStateOf(0) }
    // Kept only with remember. After recreation showConfirmationBottomSheet can be restored as
    // true while this is null, and the confirmation section then renders nothing.
    var imageObtained by remember { mutableStateOf<ImageObtained?>(null) }
    var cameraError by rememberSaveable { mutableStateOf<Throwable?>(null) }
    // Starts at SCANNING; only the upload events below move it to SUCCESS or SWAP and back.
    var animationPhase by rememberSaveable { mutableStateOf(PVCameraAnimationPhase.SCANNING) }
    // Holds the animation texts captured when an upload starts, and stays null while scanning.
    var animationSnapshot by rememberSaveable { mutableStateOf<PVAnimationSnapshot?>(null) }

    val selectedFileUri by uploadViewModel.selectedFileUri.observeAsState()
    val selectedFileName by uploadViewModel.selectedFileName.observeAsState()
    // Defaults to 0f so the value is never null; the digital-document sheet treats 0 or less as no
    // known size.
    val selectedFileSize by uploadViewModel.selectedFileSize.observeAsState(0f)
    val fileErrorMessage by uploadViewModel.fileErrorMessage.observeAsState()
    // Parsed only when the string changes, and null while no file is selected.
    val selectedUri = remember(selectedFileUri) { selectedFileUri?.let(Uri::parse) }

    // Progress of the digital-document upload bar, from 0 to 1. It is driven by the progress
    // events and the ticking loop below, and animatedUploadProgress exposes its value to the
    // sheet.
    val uploadProgress = remember { Animatable(0f) }
    val animatedUploadProgress by uploadProgress.asState()
    val coroutineScope = rememberCoroutineScope()
    var showErrorModal by rememberSaveable { mutableStateOf(false) }
    // errorModel is not saveable while showErrorModal is, so the modal needs a fresh model after
    // recreation before it can show again.
    var errorModel by remember { mutableStateOf<PVErrorModel?>(null) }

    val cameraTitle by cameraViewModel.onTitleChange.observeAsState()
    val uploadTitle by uploadViewModel.onTitleChange.observeAsState()
    val documentPosition by cameraViewModel.documentPosition.observeAsState()
    val showFallback by cameraViewModel.showFallback.observeAsState(false)
    val onCameraCreated by cameraViewModel.onCameraCreated.observeAsState()
    val captureButtonEnabled by cameraViewModel.onCaptureButtonEnableChangeStatus.observeAsState(true)
    val isClickableButtons by uploadViewModel.isClickableButtons.observeAsState(true)

    // derivedStateOf reads the State-backed delegates, so it updates without remember keys. The
    // button becomes available once the fallback shows or a camera-created status arrives.
    val shouldShowCaptureButton by remember {
        derivedStateOf { showFallback || onCameraCreated != null }
    }

    val hasCameraStatus by remember {
        derivedStateOf { onCameraCreated != null }
    }

    // Recomputed when one of the listed keys changes. For example, with isUploading true it yields
    // uploadingTitle, or cameraStepView.title when that is null, whatever the phase is.
    val animationTitle = remember(isUploading, animationPhase, cameraTitle, uploadTitle, animationSnapshot) {
        resolveAnimationTitle(
            isUploading,
            animationPhase,
            cameraStepView.uploadingTitle,
            animationSnapshot?.successTitle ?: cameraStepView.successAnimationTitle,
            animationSnapshot?.swapTitle ?: cameraStepView.swapAnimationTitle,
            cameraTitle,
            uploadTitle,
            cameraStepView.title,
        )
    }

    // The snapshot URLs take precedence over the live cameraStepView ones, so a captured swap or
    // success icon keeps showing until scanning resumes.
    val animationUrl = remember(animationPhase, animationSnapshot) {
        resolveAnimationUrl(
            animationPhase,
            animationSnapshot?.successUrl ?: cameraStepView.successAnimationUrl,
            animationSnapshot?.swapUrl ?: cameraStepView.swapAnimationUrl,
            cameraStepView.titleIconUrl,
        )
    }

    // The capture button appears only while scanning with no upload, sheet, modal or error on
    // screen.
    val isCaptureButtonVisible by remember {
        derivedStateOf {
            shouldShowCaptureButton &&
                !isUploading &&
                !showErrorModal &&
                !showConfirmationBottomSheet &&
                cameraError == null &&
                animationPhase == PVCameraAnimationPhase.SCANNING
        }
    }

    val isFallbackCaptureEnabled by remember {
        derivedStateOf { showFallback && captureButtonEnabled }
    }

    val shouldCameraBePaused by remember {
        derivedStateOf {
            showHelpMenu ||
                showConfirmationBottomSheet ||
                showDigitalDocumentBottomSheet ||
                showErrorModal ||
                cameraError != null ||
                isUploading
        }
    }

    val showUploadingScanAnimation by remember {
        derivedStateOf { isUploading }
    }

    // The target frame is drawn only in the SCANNING phase while no upload runs.
    val showDynamicTarget by remember {
        derivedStateOf { !isUploading && animationPhase == PVCameraAnimationPhase.SCANNING }
    }

    // Shared reset for the digital-document flow, used by upload results, collapse events, error
    // models and the sheet's dismiss actions. snapTo is a suspend call, so it is launched in the
    // composition scope.
    fun resetDigitalDocumentState() {
        selectedDocumentIndex = 0
        showDigitalDocumentBottomSheet = false
        uploadViewModel.clearFileSelection()
        coroutineScope.launch {
            uploadProgress.snapTo(0f)
        }
    }

    // Binds the preview on entry and unbinds it on leave, and rebinds if a different View instance
    // is passed.
    DisposableEffect(previewView) {
        cameraViewModel.bindPreviewView(previewView)
        onDispose { cameraViewModel.unbindPreviewView() }
    }

    // Also runs on first composition with false, so the analyzer is started at entry. Each change
    // is reported to the caller as well.
    LaunchedEffect(shouldCameraBePaused) {
        if (shouldCameraBePaused) {
            cameraViewModel.pauseImageAnalyzer()
        } else {
            cameraViewModel.startImageAnalyzer()
        }
        onAction(PVCameraComposeEvent.CameraPauseChanged(shouldCameraBePaused))
    }

    // Separate from the analyzer pause: the whole camera is paused only while the digital-document
    // sheet is open. On first composition this calls start().
    LaunchedEffect(showDigitalDocumentBottomSheet) {
        if (showDigitalDocumentBottomSheet) {
            cameraViewModel.pause()
        } else {
            cameraViewModel.start()
        }
    }

    LaunchedEffect(onCameraCreated) {
        onCameraCreated?.let { status ->
            onAction(PVCameraComposeEvent.Status.CameraCreated(status))
        }
    }

    LaunchedEffect(showFallback) {
        if (showFallback) {
            onAction(PVCameraComposeEvent.Status.FallbackShown)
        }
    }

    // Keyed on both values, so every change of the enabled flag is reported while the fallback is
    // shown.
    LaunchedEffect(captureButtonEnabled, showFallback) {
        if (showFallback) {
            onAction(PVCameraComposeEvent.Status.FallbackCaptureButtonChanged(captureButtonEnabled))
        }
    }

    // Freeze the animation texts while uploading so they don't change mid-animation
    LaunchedEffect(isUploading) {
        if (isUploading && animationSnapshot == null) {
            animationSnapshot = PVAnimationSnapshot(
                successTitle = cameraStepView.successAnimationTitle,
                swapTitle = cameraStepView.swapAnimationTitle,
                successUrl = cameraStepView.successAnimationUrl,
                swapUrl = cameraStepView.swapAnimationUrl,
            )
        }
    }

    // Also runs on first composition. Each return to SCANNING clears the snapshot and resets the
    // detected document position.
    LaunchedEffect(animationPhase) {
        if (animationPhase == PVCameraAnimationPhase.SCANNING) {
            animationSnapshot = null
            cameraViewModel.resetDocumentPosition()
        }
    }

    // A captured image triggers the flash and opens the confirmation sheet. The sheet then pauses
    // the analyzer through shouldCameraBePaused.
    cameraViewModel.onImageObtained.observeAsSingleEvent { image ->
        showFlash = true
        imageObtained = image
        showConfirmationBottomSheet = true
    }

    // Success moves the overlay to the SUCCESS animation. A failure is stored in cameraError and
    // shown by the error screens near the end of this function.
    uploadViewModel.uploadResult.observeAsSingleEvent { result ->
        isUploading = false
        result
            .onSuccess { animationPhase = PVCameraAnimationPhase.SUCCESS }
            .onFailure { throwable -> cameraError = throwable }
    }

    // Ends any upload, resets the digital-document state and opens the error modal with the
    // received model.
    uploadViewModel.onNextStepWithErrorModel.observeAsSingleEvent { model ->
        isUploading = false
        resetDigitalDocumentState()
        errorModel = model
        showErrorModal = true
    }

    uploadViewModel.showSwapAnimation.observeAsSingleEvent {
        animationPhase = PVCameraAnimationPhase.SWAP
    }

    // Returning to SCANNING here triggers the snapshot clearing and position reset in the phase
    // effect before the caller moves to the next step.
    uploadViewModel.startNextStep.observeAsSingleEvent {
        isUploading = false
        animationPhase = PVCameraAnimationPhase.SCANNING
        onAction(PVCameraComposeEvent.UserAction.NextStepRequested)
    }

    // Resets the sheet first, then hands the result to the caller.
    uploadViewModel.digitalDocumentUploadResult.observeAsSingleEvent { result ->
        resetDigitalDocumentState()
        onAction(PVCameraComposeEvent.UserAction.DigitalDocumentUploaded(result))
    }

    uploadViewModel.collapseDigitalDocumentBottomSheet.observeAsSingleEvent {
        resetDigitalDocumentState()
    }

    // Moves the bar toward 90% while the request runs; endProgressIndicator later completes it to
    // 100%.
    uploadViewModel.increaseProgressIndicator.observeAsSingleEvent {
        coroutineScope.launch {
            uploadProgress.animateTo(0.9f)
        }
    }

    uploadViewModel.resetProgressIndicator.observeAsSingleEvent {
        coroutineScope.launch {
            uploadProgress.snapTo(0f)
        }
    }

    uploadViewModel.endProgressIndicator.observeAsSingleEvent {
        coroutineScope.launch {
            uploadProgress.animateTo(1f)
        }
    }

    // True while the view model blocks the buttons and the digital-document sheet is open, which
    // is how an upload in progress is detected here.
    val isDigitalDocumentUploading = !isClickableButtons && showDigitalDocumentBottomSheet
    // Advance the bar slowly while the upload runs, never past 90% until it finishes
    LaunchedEffect(isDigitalDocumentUploading) {
        if (!isDigitalDocumentUploading) return@LaunchedEffect
        // Adds 0.008 every 100 ms, capped at 0.9. Starting from 0 that takes 113 ticks, about 11.3
        // seconds. The loop stops when it reaches 0.9 or when the key turns false and the effect
        // is cancelled.
        while (isActive && uploadProgress.value < 0.9f) {
            uploadProgress.snapTo((uploadProgress.value + 0.008f).coerceAtMost(0.9f))
            delay(100L)
        }
    }

    uploadViewModel.immediateDigitalDocumentRedirect.observeAsSingleEvent {
        onAction(PVCameraComposeEvent.UserAction.OpenDigitalDocument)
    }

    LaunchedEffect(showDigitalDocumentBottomSheet) {
        if (showDigitalDocumentBottomSheet) {
            onAction(PVCameraComposeEvent.Status.DigitalDocumentBottomSheetShown)
        }
    }

    // Keeps the display on for as long as this host is composed.
    KeepScreenOn()
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .testTag("camera_scaffold"),
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .testTag("camera_host_root"),
        ) {
            // Composed first inside the Box, so every overlay below is drawn on top of the
            // preview.
            PVCameraPreviewView(previewView, Modifier.fillMaxSize())

            if (showUploadingScanAnimation) {
                PVCameraUploadingScanAnimation(Modifier.fillMaxSize())
            }

            if (showDynamicTarget) {
                PVCameraDynamicTarget(
                    documentPosition,
                    shouldShowCaptureButton,
                    Modifier.fillMaxSize(),
                )
            }

            // Always composed; visibility is driven by showFlash, and the callback turns it off.
            PVCameraFlashOverlay(
                showFlash,
                { showFlash = false },
                Modifier.fillMaxSize(),
            )

            // Receives a copy of cameraStepView with the resolved title and icon URL, so the
            // overlay follows the current phase. Opening help sets showHelpMenu, which also pauses
            // the analyzer.
            PVCameraOverlay(
                Modifier,
                cameraStepView.copy(
                    title = animationTitle,
                    titleIconUrl = animationUrl,
                ),
                {
                    onAction(PVCameraComposeEvent.UserAction.CloseRequested)
                },
                showHelpMenu,
                {
                    showHelpMenu = true
                    onAction(PVCameraComposeEvent.UserAction.HelpButtonClicked)
                },
                {
                    showHelpMenu = false
                },
                { first, second ->
                    onAction(PVCameraComposeEvent.UserAction.HelpOptionSelected(first, second))
                },
                animationPhase,
                isUploading,
                true,
                true,
                !showConfirmationBottomSheet,
            )

            // The whole bottom control area is removed during an upload.
            if (!isUploading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    Column(
                        modifier = Modifier.padding(
                            start = AndesTheme.spacing.scale.contentPadding,
                            end = AndesTheme.spacing.scale.contentPadding,
                            bottom = AndesTheme.spacing.scale.contentPadding,
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        if (isCaptureButtonVisible) {
                            // Reports the click before asking the view model to take the picture.
                            // The button is enabled when the view model enables it or a
                            // camera-created status exists.
                            PVCameraCaptureButton(
                                {
                                    onAction(PVCameraComposeEvent.UserAction.CaptureButtonClicked)
                                    cameraViewModel.takePicture()
                                },
                                Modifier,
                                captureButtonEnabled || hasCameraStatus,
                                isFallbackCaptureEnabled,
                            )
                        }

                        // The segment control appears only when the step defines a digital
                        // document. Index 0 stays on the camera, and index 1 opens the upload
                        // sheet, which pauses the camera.
                        cameraStepView.digitalDocument?.let { digitalDocument ->
                            if (isCaptureButtonVisible) {
                                // Spacing is added only when the capture button is shown above the
                                // segments.
                                Spacer(modifier = Modifier.height(AndesTheme.spacing.scale.sectionGap))
                            }
                            PVCameraSegmentedControl(
                                Modifier,
                                digitalDocument,
                                selectedDocumentIndex,
                                onFirstSegmentClick = {
                                    selectedDocumentIndex = 0
                                    showDigitalDocumentBottomSheet = false
                                },
                                onSecondSegmentClick = {
                                    selectedDocumentIndex = 1
                                    showDigitalDocumentBottomSheet = true
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    // Confirming closes the sheet and sets isUploading. That pauses the analyzer, captures the
    // animation snapshot and shows the scan animation until an upload event arrives.
    PVCameraConfirmationBottomSheetSection(
        showConfirmationBottomSheet,
        cameraStepView.bottomSheetConfiguration,
        imageObtained,
        onConfirm = { image ->
            showConfirmationBottomSheet = false
            showFlash = false
            isUploading = true
            onAction(PVCameraComposeEvent.UserAction.ConfirmationRequested(image))
        },
        onRetake = {
            showConfirmationBottomSheet = false
            onAction(PVCameraComposeEvent.UserAction.RetakeRequested)
        },
    )

    // Needs both the open flag and a digitalDocument configuration; otherwise nothing is drawn.
    if (showDigitalDocumentBottomSheet) {
        cameraStepView.digitalDocument?.let { digitalDocument ->
            PVDigitalDocumentBottomSheet(
                digitalDocument,
                selectedDocumentIndex,
                selectedFileName,
                selectedFileSize.takeIf { it > 0f },
                fileErrorMessage,
                isClickableButtons && selectedFileUri != null,
                !isClickableButtons,
                animatedUploadProgress,
                cameraStepView.uploadingTitle,
                {
                    onAction(PVCameraComposeEvent.UserAction.OpenFilePicker)
                },
                {
                    // The bar restarts from 0 before a retry so the ticking loop climbs again.
                    coroutineScope.launch {
                        uploadProgress.snapTo(0f)
                    }
                    onAction(PVCameraComposeEvent.UserAction.RetryDigitalDocumentUpload)
                },
                {
                    // Only clears the chosen file; the sheet stays open.
                    uploadViewModel.clearFileSelection()
                },
                {
                    // The URI and name are captured from the current composition at the moment of
                    // the click.
                    coroutineScope.launch {
                        uploadProgress.snapTo(0f)
                    }
                    onAction(PVCameraComposeEvent.UserAction.SubmitDigitalDocument(selectedUri, selectedFileName))
                },
                {
                    resetDigitalDocumentState()
                },
                {
                    // Closing the sheet from here also asks the caller to close the camera flow.
                    resetDigitalDocumentState()
                    onAction(PVCameraComposeEvent.UserAction.CloseRequested)
                },
                { selectedIndex ->
                    onAction(PVCameraComposeEvent.UserAction.SelectDocument(selectedIndex))
                },
            )
        }
    }

    // Composed after the Scaffold so the error screen covers the camera. Network failures get
    // their own screen, and every other throwable gets the generic one.
    cameraError?.let { throwable ->
        when (throwable) {
            is PVNetworkException -> PVNetworkErrorUXScreen(
                {
                    cameraError = null
                    onAction(PVCameraComposeEvent.UserAction.NetworkRetryRequested)
                },
            )

            else -> {
                // Any throwable that is not a PVCameraException is wrapped in one using its
                // message, or a fixed text when the message is null.
                val cameraException = throwable as? PVCameraException
                    ?: PVCameraException(throwable.message ?: "Unknown error")
                PVGenericErrorUXScreen(
                    cameraException,
                    {
                        cameraError = null
                        onAction(PVCameraComposeEvent.UserAction.ManualRetryRequested(cameraException))
                    },
                )
            }
        }
    }

    errorModel?.let { model ->
        if (showErrorModal) {
            // Called from composition, so it runs again on every recomposition while the modal is
            // up.
            cameraViewModel.pause()
            // The same closing action is passed for both modal callbacks. It hides the modal,
            // drops the model and reports it to the caller.
            val onCloseErrorModal = {
                showErrorModal = false
                errorModel = null
                onAction(PVCameraComposeEvent.UserAction.ErrorModalClosed(model))
            }
            PVCameraErrorModal(
                model.title,
                model.subtitle,
                model.continueActionTitle,
                onCloseErrorModal,
                onCloseErrorModal,
                model.imageUrl,
            )
        }
    }
}

@Composable
private fun PVCameraConfirmationBottomSheetSection(
    showBottomSheet: Boolean,
    bottomSheetConfiguration: PVBottomSheetConfiguration?,
    imageForPreview: ImageObtained?,
    onConfirm: (ImageObtained) -> Unit,
    onRetake: () -> Unit,
) {
    // Renders only when the sheet is requested, a configuration exists and an image was captured.
    // onRetake is passed for two of the sheet's callbacks.
    if (showBottomSheet && bottomSheetConfiguration != null) {
        imageForPreview?.let {
            PVCameraConfirmationBottomSheet(
                bottomSheetConfiguration.title,
                bottomSheetConfiguration.primaryActionText,
                bottomSheetConfiguration.secondaryActionText,
                { onConfirm(it) },
                onRetake,
                onRetake,
            )
        }
    }
}

/**
 * A non-empty phase URL wins, otherwise the title icon is used. For example, SWAP with swapUrl ""
 * falls back to titleIconUrl, and SCANNING always uses titleIconUrl.
 */
private fun resolveAnimationUrl(
    phase: PVCameraAnimationPhase,
    successUrl: String?,
    swapUrl: String?,
    titleIconUrl: String?,
): String? = when (phase) {
    PVCameraAnimationPhase.SUCCESS -> successUrl.takeIf { !it.isNullOrEmpty() } ?: titleIconUrl

    PVCameraAnimationPhase.SWAP -> swapUrl.takeIf { !it.isNullOrEmpty() } ?: titleIconUrl

    else -> titleIconUrl
}

/**
 * shouldShowUploadCta receives isUploading, and animationOnTitleChange receives the upload view
 * model title. Outside an upload, a non-empty phase title wins. Otherwise the camera title is
 * preferred over the upload title, then the default. For example, SCANNING with both titles null
 * yields defaultTitle.
 */
private fun resolveAnimationTitle(
    shouldShowUploadCta: Boolean,
    animationPhase: PVCameraAnimationPhase,
    uploadingTitle: String?,
    successTitle: String?,
    swapTitle: String?,
    cameraOnTitleChange: String?,
    animationOnTitleChange: String?,
    defaultTitle: String?,
): String? = if (shouldShowUploadCta) {
    uploadingTitle ?: defaultTitle
} else {
    when {
        animationPhase == PVCameraAnimationPhase.SUCCESS && !successTitle.isNullOrEmpty() -> successTitle

        animationPhase == PVCameraAnimationPhase.SWAP && !swapTitle.isNullOrEmpty() -> swapTitle

        else -> cameraOnTitleChange ?: animationOnTitleChange ?: defaultTitle
    }
}
