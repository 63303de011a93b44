package com.quanerex.android.congrats.v2.viewmodel

import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel

/**
 * What the feedback screen shows: the model, how it animates in, the footer's state and the
 * auto-return countdown.
 */
data class FeedbackScreenState(
    val feedbackModel: FeedbackModel,
    val animationState: AnimationState = AnimationState(),
    val buttonState: FooterState = FooterState(),
    val autoReturnState: LoadingState = LoadingState.Idle
) {
    /**
     * The footer's state, which also tells whether the screen is blocked.
     */
    val screenState: FooterState
        get() = buttonState

    /**
     * The auto-return countdown's state.
     */
    val autoReturnAction: LoadingState
        get() = autoReturnState
}
