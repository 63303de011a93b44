/*
 * Three effects drive the scanner suggestion. ISScannerSuggestion restarts the animation sequence
 * whenever the current state changes. SuggestionLottieIcon fires onComplete once progress reaches
 * 1 while playing with reporting enabled. DetectTransitionCompletion advances the state after a
 * transition settles.
 */
package com.quanerex.android.instore.presentation.scanner.screens.components.suggestion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
internal fun SuggestionLottieIcon(
    shouldReportCompletion: Boolean,
    playback: SuggestionLottiePlayback,
    onComplete: (() -> Unit),
    animatedProgress: State<Float>,
) {
    // Keying on the progress value relaunches the effect on each progress change.
    LaunchedEffect(shouldReportCompletion, playback, animatedProgress.value) {
        // Exact equality: a progress that stops at 0.99 never reports completion.
        val completed = (animatedProgress.value == 1f)

        if (shouldReportCompletion && playback == SuggestionLottiePlayback.Playing && completed) {
            onComplete()
        }
    }
}

@Composable
internal fun ISScannerSuggestion(state: ISScannerSuggestionState, currentState: SuggestionState) {
    LaunchedEffect(currentState) {
        state.startAnimationSequence()
    }
}

@Composable
internal fun DetectTransitionCompletion(
    isRunning: Boolean,
    currentState: SuggestionState,
    targetState: SuggestionState,
    state: ISScannerSuggestionState,
) {
    LaunchedEffect(isRunning, currentState, targetState) {
        // Acts only when the transition has stopped and the shown state equals the target.
        if (!isRunning && currentState == targetState) {
            when (currentState) {
                // Idle: move on to the reveal state.
                is IdleState -> {
                    // Rechecks the live holder, which may have moved on since the effect launched.
                    if (state.currentState() is IdleState) {
                        state.stateHolder.value = SuggestionReveal
                    }
                }
                // Morphing: let the state finish the morph.
                is MorphingState -> {
                    state.onMorphComplete()
                }
            }
        }
    }
}
