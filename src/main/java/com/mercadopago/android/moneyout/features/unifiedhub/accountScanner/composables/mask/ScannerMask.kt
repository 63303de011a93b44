/*
 * Draws a dimmed full-screen scanner overlay with a rounded mask window whose size animates, and a
 * looping canvas animation that slides vertically inside it. Remembered states hold the target
 * size, the transition speed, the slide flag and the end-animation flag. One effect on first
 * composition grows the mask and starts the slide, and another reacts to a finishing status with a
 * shrink-then-enlarge pulse. Each recomposition reads those states to size the mask and place the
 * canvas.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.mask

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quanerex.android.andesui.compose.components.theme.colors.AndesPalette
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private val zeroDp = 0.dp
private val animationTravelDistance = 20.dp
private val smallMaskSize = 200.dp
private val normalMaskWidth = 280.dp
private val largeMaskHeight = 372.dp
private val largeMaskWidth = 360.dp
private val normalMaskHeight = 276.dp
private val maskCornerShape = RoundedCornerShape(6.dp)

@Composable
@Preview(showSystemUi = true)
fun ScannerMask(
    modifier: Modifier = Modifier,
    status: ScannerMaskState = ScannerMaskState.ShowState(),
    resourceUrl: String = "",
    showAnimation: Boolean = true
) {
    // The finishing sequence is launched in this composition-scoped scope rather than inside the
    // LaunchedEffect, so a later status change restarting that effect does not cancel a pulse
    // already in progress.
    val coroutineScope = rememberCoroutineScope()

    val currentMaskSize = remember { mutableStateOf(MaskSize.Initial) }
    val isEndAnimationRunning = remember { mutableStateOf(false) }
    // Read into both tween specs on every recomposition, so a new value governs the next size
    // transition; after a finishing pulse it stays at 400.
    val maskTransitionSpeed = remember { mutableStateOf(1000) }
    val isAutoGradientRunning = remember { mutableStateOf(false) }

    val maskHeight = animateDpAsState(
        targetValue = currentMaskSize.value.height,
        animationSpec = tween(durationMillis = maskTransitionSpeed.value)
    )

    val maskWidth = animateDpAsState(
        targetValue = currentMaskSize.value.width,
        animationSpec = tween(durationMillis = maskTransitionSpeed.value)
    )

    // While the flag is false the target stays at -20dp and the value rests there; once it flips,
    // the infinite tween replays -20dp to 20dp every 1000ms, restarting from -20dp each time.
    val gradientOffsetY = animateDpAsState(
        targetValue = if (isAutoGradientRunning.value) animationTravelDistance else -animationTravelDistance,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // Runs once per composition entry: the mask animates from Initial to Normal over 1000ms, and
    // the slide starts 600ms in, while that growth is still running.
    LaunchedEffect(Unit) {
        currentMaskSize.value = MaskSize.Normal
        delay(600)
        isAutoGradientRunning.value = true
    }

    // Keyed on status, so it reruns only when a status unequal to the previous one arrives; other
    // states do nothing.
    LaunchedEffect(status) {
        when (status) {
            is ScannerMaskState.FinishingState -> {
                // Prevents a second pulse from starting while one is still running.
                if (!isEndAnimationRunning.value) {
                    // Shrink and then enlarge the mask once as the finishing animation
                    coroutineScope.launch {
                        isEndAnimationRunning.value = true

                        // Trace: at 0ms the target becomes Small with a 400ms tween, at 200ms it
                        // is retargeted to Large before reaching Small, and at 400ms the flag
                        // clears while the mask keeps growing toward Large, where it then stays.
                        listOf(
                            MaskSize.Small to 400,
                            MaskSize.Large to 400
                        ).forEach { (size, speed) ->
                            currentMaskSize.value = size
                            maskTransitionSpeed.value = speed
                            delay(200)
                        }

                        isEndAnimationRunning.value = false
                    }
                }
            }
            else -> null
        }
    }

    // Without showAnimation only this 40% black dimming layer is drawn.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)),
        contentAlignment = Alignment.Center
    ) {
        if (showAnimation) {
            val androidColor = AndesPalette.paletteColor30
            // Sized by the animated width and height; clipping keeps the oversized, offset canvas
            // inside the rounded corners.
            Box(
                modifier = Modifier
                    .width(maskWidth.value)
                    .height(maskHeight.value)
                    .clipToBounds()
                    .clip(maskCornerShape)
                    .border(1.dp, androidColor.copy(alpha = 0.64f), maskCornerShape)
                    .background(androidColor.copy(alpha = 0.3f))
            ) {
                // Kept at the normal mask size whatever the current mask size is; during the
                // finishing pulse it stops sliding, sits at zero offset and drops to half opacity.
                CanvasAnimation(
                    resource = CanvasResource.Odr(
                        url = resourceUrl
                    ),
                    modifier = Modifier
                        .width(normalMaskWidth)
                        .height(normalMaskHeight)
                        .offset(
                            x = zeroDp,
                            y = if (isEndAnimationRunning.value) {
                                zeroDp
                            } else {
                                gradientOffsetY.value
                            }
                        )
                        .alpha(
                            if (isEndAnimationRunning.value) {
                                0.5f
                            } else {
                                1f
                            }
                        )
                        .wrapContentSize(unbounded = true),
                    repeat = true
                )
            }
        }
    }
}
