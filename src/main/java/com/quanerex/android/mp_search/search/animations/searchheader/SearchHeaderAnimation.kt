/*
 * Animates a search header: a back button that slides and fades, and a search box whose offset
 * runs between 0 and 1. Three Animatable values get starting values from the flags. An effect
 * keyed on isActive and isClosing builds a config, launches the animations and, when opening,
 * focuses the box once it settles.
 */
package com.quanerex.android.mp_search.search.animations.searchheader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import com.quanerex.android.mp_search.search.animations.AnimationEasings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * isFromExpandedSearchBox is not an effect key, so changing only that flag restarts nothing.
 */
@Composable
fun rememberSearchHeaderAnimation(
    isActive: Boolean,
    isFromExpandedSearchBox: Boolean,
    isClosing: Boolean = false,
    focusRequester: FocusRequester
): SearchHeaderAnimationState {
    // Animations run in this scope, not in the effect's coroutine, so restarting the effect does
    // not cancel them; a new animateTo on the same Animatable cancels its running one.
    val scope = rememberCoroutineScope()

    // Animated states
    val backButtonOffsetX = remember { Animatable(if (isActive && !isClosing) -16f else 0f) }
    val backButtonAlpha = remember { Animatable(if (isActive && !isClosing) 0f else 1f) }
    // Only an opening that is not from the expanded box starts at 1 and slides to 0.
    val animatedOffset =
        remember { Animatable(if (isActive) (if (isClosing) 0f else if (!isFromExpandedSearchBox) 1f else 0f) else 0f) }

    // Animation effect, restarted whenever the active or closing state changes
    LaunchedEffect(isActive, isClosing) {
        // Example: a plain opening sends the box to 0 in 760 ms, then after 240 ms the button
        // arrives in 520 ms; closing from the expanded box moves the button in 480 ms with no
        // delay.
        val config = SearchHeaderAnimationConfig(
            buttonOffsetX = if (isClosing) -16f else 0f,
            buttonAlpha = if (isClosing) 0f else 1f,
            buttonDuration = if (isFromExpandedSearchBox) (if (isClosing) 480 else 640) else 520,
            buttonEasing = if (isFromExpandedSearchBox) AnimationEasings.expandedSearchBoxEasing else AnimationEasings.headerButtonEasing,
            searchBoxOffset = if (!isFromExpandedSearchBox && isClosing) 1f else 0f,
            searchBoxDuration = if (isFromExpandedSearchBox) 480 else 760,
            searchBoxEasing = if (isFromExpandedSearchBox) AnimationEasings.expandedSearchBoxEasing else AnimationEasings.headerSearchBoxEasing,
            shouldRequestFocus = !isClosing,
            buttonDelay = if (!isFromExpandedSearchBox && !isClosing) 240L else 0L
        )

        // Only a plain closing runs all three at once, sending the box back to 1 while the button
        // fades out.
        if (!isFromExpandedSearchBox && isClosing) {
            // Closing: button and search box animate together
            scope.launch {
                backButtonOffsetX.animateTo(
                    config.buttonOffsetX, tween(
                        durationMillis = config.buttonDuration,
                        easing = config.buttonEasing
                    )
                )
            }

            scope.launch {
                backButtonAlpha.animateTo(
                    config.buttonAlpha, tween(
                        durationMillis = config.buttonDuration,
                        easing = config.buttonEasing
                    )
                )
            }

            scope.launch {
                animatedOffset.animateTo(
                    config.searchBoxOffset, tween(
                        durationMillis = config.searchBoxDuration,
                        easing = config.searchBoxEasing
                    )
                )
                if (config.shouldRequestFocus) {
                    focusRequester.requestFocus()
                }
            }
        } else {
            // Search box first, then the button after the optional delay
            scope.launch {
                animatedOffset.animateTo(
                    config.searchBoxOffset, tween(
                        durationMillis = config.searchBoxDuration,
                        easing = config.searchBoxEasing
                    )
                )
                // Focus waits for the box to finish; if a newer animation cancels this one,
                // animateTo throws and focus is skipped.
                if (config.shouldRequestFocus) {
                    focusRequester.requestFocus()
                }
            }

            // This delay suspends the effect itself, so a key change within it means the button
            // animations below never launch.
            if (config.buttonDelay > 0) {
                delay(config.buttonDelay)
            }

            scope.launch {
                backButtonOffsetX.animateTo(
                    config.buttonOffsetX, tween(
                        durationMillis = config.buttonDuration,
                        easing = config.buttonEasing
                    )
                )
            }
            scope.launch {
                backButtonAlpha.animateTo(
                    config.buttonAlpha, tween(
                        durationMillis = config.buttonDuration,
                        easing = config.buttonEasing
                    )
                )
            }
        }
    }

    return SearchHeaderAnimationState(
        backButtonOffsetX = backButtonOffsetX,
        backButtonAlpha = backButtonAlpha,
        searchBoxOffset = animatedOffset
    )
}
