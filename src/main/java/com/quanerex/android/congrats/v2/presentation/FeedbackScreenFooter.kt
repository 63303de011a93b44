/*
 * Renders the feedback screen's footer: an optional primary and an optional secondary button
 * stacked inside an animated container. The container starts hidden when Lottie animations are
 * shown and visible otherwise. Each button click goes through dispatchButtonClick, which reports a
 * primary or secondary click event to the dispatcher and then runs the button's action with the
 * current Context. Primary clicks are throttled by one file-level timestamp.
 */
package com.quanerex.android.congrats.v2.presentation

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.congrats.v2.presentation.commons.AnimationUtils
import com.quanerex.android.congrats.v2.presentation.commons.extensions.toFujiHierarchy
import com.quanerex.android.congrats.v2.presentation.commons.extensions.toFujiSize
import com.quanerex.android.congrats.v2.presentation.components.FeedbackScreenButton
import com.quanerex.android.congrats.v2.viewmodel.AnimationState
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenEvent
import com.quanerex.android.congrats.v2.viewmodel.FooterState
import com.quanerex.android.mp3.common.architecture.localEventDispatcher
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Top-level state, so every footer instance in the process shares one throttle window; only
 * accepted primary clicks update it.
 */
private var lastClickTime = 0L

@Composable
internal fun FeedbackScreenFooter(
    footer: Footer,
    footerState: FooterState,
    animationState: AnimationState
) {
    val onEvent = localEventDispatcher
    val context = LocalContext.current

    // Not keyed, so the starting value is fixed for this composition: visible right away without
    // Lottie, hidden with it until the effect below runs.
    val visible = remember { mutableStateOf(!animationState.shouldShowLottieAnimations) }

    // Switches the container from hidden to visible after the first composition, so the enter
    // animation plays; nothing here sets it back to false.
    LaunchedEffect(animationState.shouldShowLottieAnimations) {
        if (animationState.shouldShowLottieAnimations) {
            visible.value = true
        }
    }

    AnimationUtils.AnimatedElement(
        visible = visible.value,
        durationMillis = 288,
        delayMillis = 316,
        offsetDp = 30
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(FujiTheme.spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200)
        ) {
            // A null button is simply not rendered, and only the primary button reflects
            // footerState's loading flag.
            footer.primary?.let { primary ->
                FeedbackScreenButton(
                    text = primary.label,
                    size = primary.size.toFujiSize(),
                    hierarchy = primary.hierarchy.toFujiHierarchy(),
                    onClick = {
                        dispatchButtonClick(primary, onEvent, context, isPrimary = true)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    isLoading = footerState.isLoading
                )
            }
            footer.secondary?.let { secondary ->
                FeedbackScreenButton(
                    text = secondary.label,
                    size = secondary.size.toFujiSize(),
                    hierarchy = secondary.hierarchy.toFujiHierarchy(),
                    onClick = {
                        dispatchButtonClick(secondary, onEvent, context, isPrimary = false)
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

private fun dispatchButtonClick(
    button: Button,
    onEvent: (FeedbackScreenEvent) -> Unit,
    context: Context,
    isPrimary: Boolean
) {
    val now = System.currentTimeMillis()
    // Primary clicks are throttled to one per second
    if (isPrimary && now - lastClickTime < 1000L) {
        return
    }
    // Secondary clicks bypass the check and leave the timestamp unchanged, so they never delay a
    // primary click.
    if (isPrimary) {
        lastClickTime = now
    }
    // The click event is dispatched before the button's action runs.
    onEvent(
        if (isPrimary) FeedbackScreenEvent.PrimaryButtonClickedEvent(button)
        else FeedbackScreenEvent.SecondaryButtonClickedEvent(button)
    )
    button.action.execute(context)
}
