/*
 * Bundles the screen state and view models needed to react to an upload error into one object that
 * is itself a (PVErrorModel) -> Unit. This lets it be passed wherever a plain error callback is
 * expected. Each call writes to the shared Compose state objects it was built with, so every
 * composable reading them recomposes.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVErrorModel
import com.quanerex.android.personvalidation.camera.presentation.PVCameraViewModel
import com.quanerex.android.personvalidation.camera.presentation.PVUploadViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Handles an upload error: reports it, pauses the image analyzer, resets the
 * digital document state and stores the error to be shown.
 */
internal class PVCameraScreenLambda(
    private val onEvent: (PVCameraComposeEvent) -> Unit,
    private val cameraViewModel: PVCameraViewModel,
    private val showFallback: MutableState<Boolean>,
    private val uploadViewModel: PVUploadViewModel,
    private val scope: CoroutineScope,
    private val imageIndex: MutableIntState,
    private val isUploadSuccessful: MutableState<Boolean>,
    private val emptyStateAlpha: Animatable<Float, AnimationVector1D>,
    private val uploadError: MutableState<PVErrorModel?>,
    private val isUploading: MutableState<Boolean>
) : (PVErrorModel) -> Unit {
    override fun invoke(errorModel: PVErrorModel) {
        // The error event is sent before any state changes, so its receiver runs while the
        // previous screen state is still in place.
        onEvent(
            PVCameraComposeEvent.AnalyzerEvent.NextStepWithError(
                errorModel.errorType
            )
        )
        // Hides the fallback option while the error is being handled.
        showFallback.value = false
        // Stops image analysis so no new automatic captures start while the error is shown.
        cameraViewModel.pauseImageAnalyzer()
        // Delegates resetting the image index, the success flag and the empty-state animation to a
        // shared helper. The coroutine scope is passed along with them.
        resetDigitalDocumentState(
            uploadViewModel,
            scope,
            imageIndex,
            isUploadSuccessful,
            emptyStateAlpha
        )
        // Storing the error makes readers of this state recompose to show it.
        uploadError.value = errorModel
        isUploading.value = true
    }
}
