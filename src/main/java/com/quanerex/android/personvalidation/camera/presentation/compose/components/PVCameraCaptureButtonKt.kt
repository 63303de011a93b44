/*
 * Draws a round camera capture button: a 78 dp outer ring image with a 68 dp tappable inner circle
 * that calls onClick when enabled. Three animated values shape it: alpha follows enabled, scale
 * follows a local isPressed flag set by the press detector, and a repeating progress value tints
 * the inner circle's fill while showPulse and enabled are both true. The previews render the
 * disabled, pulsing and non-pulsing states on a black background.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.personvalidation.DrawableIds

private val CaptureButtonSize = 78.dp
/**
 * With the 78 dp outer size, this leaves a 5 dp band on each side where the ring image shows
 * around the inner circle.
 */
private val CaptureButtonInnerSize = 68.dp
private val PulseColor = Color(0xFF3483FA)

@Composable
fun PVCameraCaptureButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showPulse: Boolean = true
) {
    // Remembered so the clickable keeps the same interaction source across recompositions;
    // together with indication = null below, no ripple is drawn on tap.
    val interactionSource = remember { MutableInteractionSource() }
    // Set only by the onPress handler below and read only by the scale animation, so a press
    // shrinks the button without affecting the click logic.
    var isPressed by remember { mutableStateOf(false) }

    // A disabled button fades to half opacity rather than disappearing, and it animates back to
    // full opacity when re-enabled.
    val alpha by animateFloatAsState(
        targetValue = if (enabled) 1f else 0.5f,
        label = "captureButtonAlpha"
    )

    // 0.92 of 78 dp is about 71.8 dp, so a press visibly shrinks the whole button by about 3 dp
    // per side.
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.92f else 1f,
        label = "captureButtonScale"
    )

    // Pulsing color animation (optional)
    val infiniteTransition = rememberInfiniteTransition(label = "colorPulse")
    // Climbs from 0 to 1 over 500 ms and then reverses back down, giving a full cycle of 1 s. It
    // keeps running even when the pulse colour is not used.
    val pulseProgress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "colorPulseProgress"
    )

    // Animate background color from White to PulseColor
    val pulseBackgroundColor = if (showPulse && enabled) {
        // For example, a progress of 0.5 gives a colour halfway between white and PulseColor.
        lerp(Color.White, PulseColor, pulseProgress)
    } else {
        Color.White
    }

    Box(
        modifier = modifier
            .size(CaptureButtonSize)
            .alpha(alpha)
            .graphicsLayer {
                // Scaling in the graphics layer changes only the drawing, so the 78 dp layout slot
                // and the surrounding layout stay fixed while pressed.
                scaleX = scale
                scaleY = scale
            }
            .testTag("capture_button_container"),
        contentAlignment = Alignment.Center
    ) {
        // Outer decorative ellipse
        Image(
            painter = painterResource(id = DrawableIds.pv_ic_ellipse),
            contentDescription = null,
            modifier = Modifier
                .size(CaptureButtonSize)
                .testTag("capture_button_ellipse")
        )

        // Inner circle with animated background
        Box(
            modifier = Modifier
                .size(CaptureButtonInnerSize)
                .background(pulseBackgroundColor, CircleShape)
                .pointerInput(enabled) {
                    // Keying pointerInput on enabled restarts this detector whenever enabled
                    // changes, so the check below sees the current value.
                    detectTapGestures(
                        onPress = {
                            if (enabled) {
                                isPressed = true
                                // Suspends until the finger lifts or the gesture is cancelled, so
                                // isPressed is reset in both cases.
                                tryAwaitRelease()
                                isPressed = false
                            }
                        }
                    )
                }
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    onClick = onClick
                )
                .testTag("capture_button")
        )
    }
}

/**
 * The enabled and showPulse pairs here and in the next two previews each select one branch of the
 * alpha and colour logic above.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000, name = "Disabled (No Document)")
@Composable
private fun PVCameraCaptureButtonDisabledPreview() {
    GlobalTheme(false) {
        PVCameraCaptureButton(onClick = {}, enabled = false, showPulse = false)
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF000000, name = "Pulsing (Fallback + Document)")
@Composable
private fun PVCameraCaptureButtonPulsingPreview() {
    GlobalTheme(false) {
        PVCameraCaptureButton(onClick = {}, enabled = true, showPulse = true)
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF000000, name = "Static Blue (Manual 100%)")
@Composable
private fun PVCameraCaptureButtonStaticBluePreview() {
    GlobalTheme(false) {
        PVCameraCaptureButton(onClick = {}, enabled = true, showPulse = false)
    }
}
