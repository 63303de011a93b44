/*
 * Shows a bottom-aligned modal sheet that slides in from below and hosts ModalScreen for the given
 * state. While visible is true it composes an AndesModalSlot whose back-press and outside-tap
 * dismissal call onDismiss. Button clicks from ModalScreen go straight to onButtonClick with an
 * action string and an optional Track.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.window.DialogProperties

import com.quanerex.android.andes.components.modal.AndesModalSlot
import com.quanerex.android.andes.components.modal.AndesModalStyle
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState
import com.quanerex.android.transfers_components.core.track.Track

/**
 * Easing curves for the slide: the enter curve rises steeply and then slows, and the exit curve
 * starts slowly and speeds up.
 */
private val enterEasing = CubicBezierEasing(0.07f, 0.63f, 0.17f, 0.78f)
private val exitEasing = CubicBezierEasing(0.3f, 0f, 1f, 1f)

@Composable
fun TransfersBasicModal(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    onButtonClick: (action: String, track: Track?) -> Unit,
    onDismiss: () -> Unit,
    state: ModalState
) {
    // Turning off the platform default width lets the sheet span the full screen width.
    val dialogProperties = DialogProperties(
        usePlatformDefaultWidth = false,
        dismissOnBackPress = true,
        dismissOnClickOutside = true
    )

    if (visible) {
        AndesModalSlot(
            { onDismiss() },
            modifier,
            Alignment.BottomCenter,
            dialogProperties,
            AndesModalStyle(showCloseButton = false),
        ) {
            // The offset lambdas start and end the content at twice its own height below its
            // place, so a 300 px sheet travels from 600 px down.
            AnimatedVisibility(
                visible = visible,
                enter = slideInVertically(
                    animationSpec = tween(100, easing = enterEasing),
                    initialOffsetY = { it * 2 }
                ),
                exit = slideOutVertically(animationSpec = tween(200, easing = exitEasing),
                    targetOffsetY = { it * 2 })
            ) {
                // Fills the width and centres ModalScreen inside the bottom-aligned slot.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .pointerInput(Unit) {
                            // Swallows taps on the content area
                            detectTapGestures(
                                onTap = { }
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // onDismiss is not passed here, so only the dialog's back press or outside tap
                    // closes the modal.
                    ModalScreen(
                        onButtonClick = onButtonClick,
                        state = state
                    )
                }
            }
        }
    }
}
