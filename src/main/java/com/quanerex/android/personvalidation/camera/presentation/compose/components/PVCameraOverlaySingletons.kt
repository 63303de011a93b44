/*
 * Builds three composable lambdas that each put the camera overlay on a gray full-size box with
 * fixed inputs. Each lambda creates one Boolean state, reads its value as the front-camera flag
 * and hands that same state object to both DropdownStateLambda actions. The state and action
 * objects are held with remember, so they survive recomposition, while the step view is rebuilt on
 * every pass. The lambdas share no state with one another, and each place that calls one gets its
 * own remembered values.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quanerex.android.congrats.di.modules.MultiActionLambda
import com.quanerex.android.mp3.components.button.dropdown.DropdownStateLambda
import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraAnimationPhase
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVCameraStepView

/**
 * Composable singletons that render [PVCameraOverlay] over a full-size gray background,
 * two in the scanning phase and one in the success phase. Parameters left out of the
 * [PVCameraOverlay] calls take their default values.
 */
internal object PVCameraOverlaySingletons {

    /**
     * Scanning overlay with a detected document and the manual capture button shown; it starts
     * with the front-camera flag false.
     */
    val scanningOverlay: @Composable () -> Unit =

        {
        Box(
           Modifier.fillMaxSize().background(Color.Gray)
        ){
            // Starts false, so the overlay first renders with isFrontCamera false; because it is
            // remembered, a changed value is kept across recomposition instead of resetting.
            val state = remember { mutableStateOf<Boolean>(false) }
            // Not wrapped in remember, so a new step view is built on every recomposition of this
            // box; all three overlays use the same text, with null as the second argument.
            val view = PVCameraStepView("Escaneando documento",null)
            val cameraEventAction = remember { LambdaSwitchAction(6) }
            // Reading state.value during composition subscribes this box to the state, so any
            // write to it reruns this block and passes the new flag to the overlay.
            val isFrontCamera = state.value
            // Both actions receive the same state instance that feeds isFrontCamera, so the flag
            // and these two objects stay tied to one value.
            val stopCameraAction = remember { DropdownStateLambda(11, state) }
            val tapToFocusAction = remember { DropdownStateLambda(12, state) }
            val closeAction = remember {MultiActionLambda(23)}
            PVCameraOverlay(
                stepView = view,
                onCameraEvent = cameraEventAction,
                isFrontCamera = isFrontCamera,
                stopActivityCamera = stopCameraAction,
                onTapToFocus = tapToFocusAction,
                onClose = closeAction,
                animationPhase = PVCameraAnimationPhase.SCANNING,
                shouldShowManualCaptureButton = true,
                isDocumentDetected = true)
        }
    }

    /**
     * Same layout, phase and flags as scanningOverlay; only the integers passed to the action
     * objects differ, and its remembered state is separate from the first overlay's.
     */
    val secondScanningOverlay: @Composable () -> Unit = {
        Box(
            Modifier.fillMaxSize().background(Color.Gray)
        ){
            val state = remember { mutableStateOf<Boolean>(false) }
            val view = PVCameraStepView("Escaneando documento",null)
            val cameraEventAction = remember { LambdaSwitchAction(7) }
            val isFrontCamera = state.value
            val stopCameraAction = remember { DropdownStateLambda(13, state) }
            val tapToFocusAction = remember { DropdownStateLambda(14, state) }
            val closeAction = remember {MultiActionLambda(24)}
            PVCameraOverlay(
                stepView = view,
                onCameraEvent = cameraEventAction,
                isFrontCamera = isFrontCamera,
                stopActivityCamera = stopCameraAction,
                onTapToFocus = tapToFocusAction,
                onClose = closeAction,
                animationPhase = PVCameraAnimationPhase.SCANNING,
                shouldShowManualCaptureButton = true,
                isDocumentDetected = true)
        }
    }

    /**
     * Switches animationPhase to SUCCESS but keeps the scanning step text, the manual capture
     * button and the detected-document flag the same as the scanning overlays.
     */
    val successOverlay: @Composable () -> Unit = {
        Box(
            Modifier.fillMaxSize().background(Color.Gray)
        ){
            val state = remember { mutableStateOf<Boolean>(false) }
            val view = PVCameraStepView("Escaneando documento",null)
            val cameraEventAction = remember { LambdaSwitchAction(8) }
            val isFrontCamera = state.value
            val stopCameraAction = remember { DropdownStateLambda(15, state) }
            val tapToFocusAction = remember { DropdownStateLambda(16, state) }
            val closeAction = remember {MultiActionLambda(25)}
            PVCameraOverlay(
                stepView = view,
                onCameraEvent = cameraEventAction,
                isFrontCamera = isFrontCamera,
                stopActivityCamera = stopCameraAction,
                onTapToFocus = tapToFocusAction,
                onClose = closeAction,
                animationPhase = PVCameraAnimationPhase.SUCCESS,
                shouldShowManualCaptureButton = true,
                isDocumentDetected = true)
        }
    }
}
