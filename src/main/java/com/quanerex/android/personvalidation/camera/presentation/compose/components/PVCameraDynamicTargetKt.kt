/*
 * Draws a camera target image whose position and size spring-animate between two layouts. When
 * there is a non-empty analyzer result, the box wraps the detected bounds. Otherwise a
 * default-sized box is centered on screen. The bounds are used directly as pixel coordinates in
 * the same space as the screen size taken from the configuration. Each of the four values animates
 * on its own with the same bouncy spring, so switching layouts glides instead of jumping. The
 * drawable, however, swaps at once with the chosen branch.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import android.graphics.RectF
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quanerex.android.personvalidation.DrawableIds
import kotlin.math.min

/**
 * These dp sizes are used only for the centered layout and are converted to px before use.
 */
private val DefaultTargetWidth = 240.dp
private val DefaultTargetHeight = 200.dp

@Composable
fun PVCameraDynamicTarget(
    targetBounds: RectF?,
    hasEmptyResult: Boolean,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current

    val screenWidth = with(density) {
        LocalConfiguration.current.screenWidthDp.dp.toPx()
    }
    val screenHeight = with(density) {
        LocalConfiguration.current.screenHeightDp.dp.toPx()
    }

    var targetWidth = with(density) { DefaultTargetWidth.toPx() }
    var targetHeight = with(density) { DefaultTargetHeight.toPx() }

    val targetLeftAndroidConstant: Float
    val targetTopAndroidConstant: Float
    val hasAnalyzerTarget: Boolean
    // An empty result wins even when bounds are present, falling back to the centered default.
    if (!hasEmptyResult && targetBounds != null) {
        // The analyzer target wraps the detected bounds with some extra room and sits slightly above them
        val extraSize = 70f
        // Width and height are clamped to the screen before the 70 px padding is added. For
        // example, bounds from 100 to 500 give 400 + 70 = 470 px. Left is not moved, so the extra
        // width extends only to the right.
        val rectWidth = min(screenWidth, targetBounds.right - targetBounds.left)
        targetHeight = min(screenHeight, targetBounds.bottom - targetBounds.top) + extraSize
        targetLeftAndroidConstant = targetBounds.left
        targetTopAndroidConstant = targetBounds.top - 15f
        targetWidth = rectWidth + extraSize
        hasAnalyzerTarget = true
    } else {
        // Centered on screen with the default size
        targetLeftAndroidConstant = (screenWidth - targetWidth) / 2f
        // Example: on a 1080x2340 px screen at density 3, the default is 720x600 px, so left =
        // (1080-720)/2 = 180 and top = (2340-600)/2 = 870.
        targetTopAndroidConstant = (screenHeight - targetHeight) / 2f
        hasAnalyzerTarget = false
    }

    // animateFloatAsState retargets on every recomposition and springs from the current value. The
    // label only names the animation for tooling.
    val animatedTargetLeft by animateFloatAsState(
        targetValue = targetLeftAndroidConstant,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMediumLow,
        ),
        label = "targetLeft",
    )
    val animatedTargetTop by animateFloatAsState(
        targetValue = targetTopAndroidConstant,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMediumLow,
        ),
        label = "targetTop",
    )
    val animatedTargetWidth by animateFloatAsState(
        targetValue = targetWidth,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMediumLow,
        ),
        label = "targetWidth",
    )
    val animatedTargetHeight by animateFloatAsState(
        targetValue = targetHeight,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMediumLow,
        ),
        label = "targetHeight",
    )

    // The image is chosen from the branch flag, not from the animation state, so it changes before
    // the box finishes moving.
    Image(
        painter = painterResource(
            id = if (hasAnalyzerTarget) {
                DrawableIds.pv_ic_target_analyzer
            } else {
                DrawableIds.pv_ic_target_compose
            },
        ),
        contentDescription = null,
        modifier = Modifier
            .offset(
                x = with(density) { animatedTargetLeft.toDp() },
                y = with(density) { animatedTargetTop.toDp() },
            )
            .size(
                width = with(density) { animatedTargetWidth.toDp() },
                height = with(density) { animatedTargetHeight.toDp() },
            )
            .testTag("camera_target_image_view"),
    )
}
