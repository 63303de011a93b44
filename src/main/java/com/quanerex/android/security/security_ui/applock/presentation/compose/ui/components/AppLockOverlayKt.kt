/*
 * Draws a full-screen app lock overlay with two stacked animation pairs: canvas entry animations
 * shown while showEntryAnimation is true, and Lottie exit animations that play once it turns
 * false. Nothing is drawn when the state is hidden or has no animations, and a pair is skipped if
 * either of its keys is blank. The exit views are built during the entry phase too. A change in
 * exitAnimationTrigger makes them play again, and the end of the iso exit animation sends
 * ExitAnimationFinished through onEvent.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.security.security_ui.R
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiEvent
import com.quanerex.android.security.security_ui.applock.presentation.state.OverlayUiState

@Composable
fun AppLockOverlay(
    modifier: Modifier = Modifier,
    overlayUiState: OverlayUiState,
    onEvent: (AppLockUiEvent) -> Unit,
) {
    // An early return drops the whole tree, so the exit views are disposed as well.
    if (!overlayUiState.isVisible) return

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AndesTheme.colors.background.primary.color),
        contentAlignment = Alignment.TopCenter,
    ) {
        AnimationContent(overlayUiState, onEvent)
    }
}

@Composable
private fun AnimationContent(
    overlayUiState: OverlayUiState,
    onEvent: (AppLockUiEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.security_ui_margin_99)),
        contentAlignment = Alignment.TopCenter,
    ) {
        val animations = overlayUiState.animations
        if (animations != null) {
            // Read once so both sections see the same value: the entry pair shows exactly when the
            // exit pair is not playing.
            val showEntryAnimation = overlayUiState.showEntryAnimation
            EntryAnimationSection(animations.entryIsoKey, animations.entryTextKey, showEntryAnimation)
            // The wrapper is remembered per onEvent instance, so recomposition passes down the
            // same lambda unless onEvent itself changes.
            ExitLottiesSection(
                isoKey = animations.exitIsoKey,
                textKey = animations.exitTextKey,
                play = !showEntryAnimation,
                trigger = overlayUiState.exitAnimationTrigger,
                onEvent = remember(onEvent) { { event: AppLockUiEvent -> onEvent(event) } },
            )
        }
    }
}

@Composable
private fun EntryAnimationSection(isoKey: String, textKey: String, visible: Boolean) {
    // Unlike the exit section, this one leaves composition entirely once the entry phase ends.
    if (!visible || isoKey.isBlank() || textKey.isBlank()) return

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Both sections use the same sizes and spacing, so swapping the entry pair for the exit
        // pair keeps the content in place.
        CanvasAnimation(CanvasResource.Odr(isoKey), Modifier.size(isoAnimationSize()))
        Spacer(Modifier.height(animationSpacing()))
        CanvasAnimation(CanvasResource.Odr(textKey), Modifier.size(textAnimationSize()))
    }
}

@Composable
private fun ExitLottiesSection(
    isoKey: String,
    textKey: String,
    play: Boolean,
    trigger: Long,
    onEvent: (AppLockUiEvent) -> Unit,
) {
    // Only blank keys remove this section; while play is false it stays composed, so its views
    // already exist when the switch comes.
    if (isoKey.isBlank() || textKey.isBlank()) return

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Only this iso animation reports the finish; the text animation below has no end
        // callback.
        PreloadableCanvasAnimation(
            modifier = Modifier.size(isoAnimationSize()),
            key = isoKey,
            play = play,
            trigger = trigger,
            onAnimationEnd = remember(onEvent) { { onEvent(AppLockUiEvent.ExitAnimationFinished) } },
        )
        Spacer(Modifier.height(animationSpacing()))
        PreloadableCanvasAnimation(
            modifier = Modifier.size(textAnimationSize()),
            key = textKey,
            play = play,
            trigger = trigger,
        )
    }
}

// The view is created up front so that the animation is ready by the time it has to play.
@Composable
private fun PreloadableCanvasAnimation(
    modifier: Modifier = Modifier,
    key: String,
    play: Boolean,
    trigger: Long,
    onAnimationEnd: (() -> Unit)? = null,
) {
    // The listener is attached once in the factory, so it reads the callback through this State to
    // reach the newest onAnimationEnd.
    val currentOnAnimationEnd = rememberUpdatedState(onAnimationEnd)
    // hasPlayed starts false, so the first play runs even when trigger still equals the initial 0.
    val lastTrigger = remember { mutableLongStateOf(0L) }
    val hasPlayed = remember { mutableStateOf(false) }

    AndroidView(
        factory = { context ->
            LottieAnimationView(context).apply {
                // With a String argument, LottieAnimationView loads the animation as an asset file
                // name, so key must name a bundled asset.
                setAnimation(key)
                addAnimatorListener(AnimationEndListener(currentOnAnimationEnd))
            }
        },
        modifier = modifier,
        update = { view ->
            if (play && (!hasPlayed.value || lastTrigger.longValue != trigger)) {
                // State is recorded before playing. For example, trigger 0 plays once, later
                // updates with 0 do nothing, and a change to 5 plays again.
                hasPlayed.value = true
                lastTrigger.longValue = trigger
                view.playAnimation()
            }
        },
    )
}

/**
 * Shared with textAnimationSize and animationSpacing by both sections, so each entry and exit pair
 * lines up.
 */
@Composable
private fun isoAnimationSize(): DpSize = DpSize(
    dimensionResource(R.dimen.security_ui_width_200),
    dimensionResource(R.dimen.security_ui_height_120),
)

@Composable
private fun textAnimationSize(): DpSize = DpSize(
    dimensionResource(R.dimen.security_ui_width_249),
    dimensionResource(R.dimen.security_ui_height_91),
)

/**
 * The same gap separates the iso and text animations in both columns.
 */
@Composable
private fun animationSpacing(): Dp = dimensionResource(R.dimen.security_ui_margin_21_5)
