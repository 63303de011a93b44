/*
 * Builds modifiers that react to a loading view state and draw a loading shimmer. fujiSkeletonable
 * hands a skeleton action to fujiModifyWhenLoading. clickableWhenReady turns clicks off while
 * FujiViewState reports Loading, and it sends each tap through a remembered
 * SafeClickEventProcessor with the composition-local safe-click value. showShimmer reads its
 * animated alpha, theme colour and layout direction during composition, then uses them in a draw
 * block that fills the shape's outline.
 */
package com.quanerex.android.mp3.components.skeleton

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import com.quanerex.android.mp3.components.utils.SafeClickEventProcessor
import com.quanerex.android.mp3.components.utils.LocalFujiSafeClick
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.components.view.FujiViewStateModifierAction
import com.quanerex.android.mp3.components.view.fujiModifyWhenLoading
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Deprecated. The skeleton action goes through fujiModifyWhenLoading; a null shape takes the
 * skeleton's own default shape.
 */
@Deprecated("This modifier is deprecated. No replacement available.")
@Composable
fun Modifier.fujiSkeletonable(
    shape: Shape? = RoundedCornerShape(FujiTheme.borders.radius700)
) = fujiModifyWhenLoading(
    shape?.let { FujiViewStateModifierAction.skeleton(it) } ?: FujiViewStateModifierAction.skeleton()
)

/**
 * Works like clickable, except that onClick is wrapped in processEvent and enabled also depends on
 * the current view state.
 */
@Deprecated("This modifier is deprecated. No replacement available.")
@Composable
fun Modifier.clickableWhenReady(
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    indication: Indication? = LocalIndication.current,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier {
    val localSafeClickMs = LocalFujiSafeClick.current
    // remember keeps one processor across recompositions, so anything it tracks between clicks is
    // not reset on each recomposition.
    val safeClickEventProcessor = remember { SafeClickEventProcessor() }
    // Clicks are disabled while the current view state is Loading
    val enabledState = enabled && FujiViewState.get() != FujiViewState.Loading::class
    // Each click passes the safe-click value that was read during composition, together with
    // onClick, to processEvent, instead of calling onClick directly.
    val action = { safeClickEventProcessor.processEvent(localSafeClickMs, onClick) }
    return clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabledState,
        onClickLabel = onClickLabel,
        role = role,
        onClick = action
    )
}


@Composable
fun Modifier.showShimmer(shape: Shape): Modifier {
    val gradientAnimation = rememberInfiniteTransition(label = "shimmer_infinite_transition")

    // Alpha eases from 0.15 to 0.05 over 1000 ms and then reverses, so one full pulse back to 0.15
    // takes 2000 ms.
    val gradientColorAlpha by gradientAnimation.animateFloat(
        initialValue = 0.15f,
        targetValue = 0.05f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1_000,
                easing = EaseInOut,
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "shimmer_alpha_animation"
    )
    // CompositionLocals cannot be read inside the draw lambda, so the colour and the layout
    // direction are captured here.
    val gradientColor = FujiTheme.colors.fillInverse
    val layoutDirection = LocalLayoutDirection.current
    return drawWithContent {
        // Both gradient stops are the same colour, so the brush paints a flat fill; it is rebuilt
        // on each draw with the current animated alpha.
        val gradientBrush = Brush.linearGradient(
            colors = listOf(
                gradientColor.copy(
                    alpha = gradientColorAlpha
                ),
                gradientColor.copy(
                    alpha = gradientColorAlpha
                )
            )
        )
        // The outline is built from the current draw size, so it follows the laid-out bounds, and
        // the layout direction lets shapes mirror in right-to-left layouts.
        val outline = shape.createOutline(
            this.size, layoutDirection, this
        )
        this.drawOutline(
            outline = outline,
            brush = gradientBrush
        )
    }
}
