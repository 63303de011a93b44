/*
 * Shows a full-screen modal made of a dimmed, clickable backdrop, an optional blurred background
 * animation and a centred ModalCard. One visibility flag, set once after a delay, fades in the
 * animation and the card together. Tracking events go out through onTrack.
 */
package com.quanerex.android.transfers_components.ui.modal.ui.composables

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.transfers_components.core.track.Track
import com.quanerex.android.transfers_components.ui.modal.data.model.ModalConfig
import kotlinx.coroutines.delay

/**
 * modalConfig may be null: the backdrop and card are still composed, but no animation is drawn and
 * a backdrop click sends no event.
 */
@Composable
fun ModalScreen(
    modalConfig: ModalConfig?,
    onTrack: (String, Track) -> Unit = { _, _ -> },
) {

    // Starts false, so both AnimatedVisibility blocks compose hidden and fade in when it flips.
    var isVisible by remember { mutableStateOf(value = false) }

    // Reveal the modal content shortly after it enters the composition.
    LaunchedEffect(key1 = Unit) {
        // With key Unit the effect runs once per entry into composition, so the flag turns true
        // after 500 ms and is never reset here.
        delay(timeMillis = 500)
        isVisible = true
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .semantics { contentDescription = "modal_screen" },
        contentAlignment = Alignment.Center,
    ) {
        // A click calls onTrack with LINK_CLICK_TRACK only when the config has a backgroundClick
        // track; otherwise the click does nothing.
        Box(
            modifier = Modifier
                .semantics { contentDescription = "modal_background" }
                .testTag(tag = "modal_background")
                .fillMaxSize()
                .clickable(
                    onClick = {
                        modalConfig?.tracks?.backgroundClick?.let { track -> onTrack(LINK_CLICK_TRACK, track) }
                    },
                )
                .background(color = Color(color = 0xCD000000)),
            contentAlignment = Alignment.Center,
        ) {
            // The value becomes the CanvasResource.Odr source; if it is null nothing is drawn over
            // the backdrop.
            modalConfig?.backgroundAnimation?.let { url ->
                AnimatedVisibility(
                    visible = isVisible,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // The blur modifier only takes effect from Android 12 on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Below Android 12 the whole animation is skipped, not only its blur. Blur
                        // is 130 dp unless isBlurDisabled is exactly true, so a null flag still
                        // blurs.
                        CanvasAnimation(
                            CanvasResource.Odr(url),
                            Modifier
                                .fillMaxSize()
                                .alpha(alpha = 0.75f)
                                .blur(radius = if (modalConfig.isBlurDisabled == true) 0.dp else 130.dp)
                                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                                .testTag(tag = "modal_canvas_animation"),
                            true,
                        )
                    }
                }
            }
        }
        // Declared after the backdrop, so it draws above it, centred by the outer box.
        Box(
            modifier = Modifier.padding(all = 20.dp),
        ) {
            AnimatedVisibility(
                visible = isVisible,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Gets the same onTrack, so card and backdrop events reach one callback.
                ModalCard(
                    modalConfig = modalConfig,
                    onTrack = onTrack,
                )
            }
        }
    }
}
