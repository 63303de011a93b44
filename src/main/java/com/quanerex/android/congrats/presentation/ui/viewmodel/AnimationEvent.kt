/*
 * Events that start, finish or cancel an animation: starting carries a timeout and progress text,
 * and finishing carries a FeedbackLauncher.
 */
package com.quanerex.android.congrats.presentation.ui.viewmodel

import com.quanerex.android.congrats.integration.FeedbackLauncher

sealed class AnimationEvent {

    data class StartAnimation(
        val timeOut: Int,
        val progressText: String
    ) : AnimationEvent()

    data class FinishAnimation(
        val feedbackScreen: FeedbackLauncher,
    ) : AnimationEvent()

    data object CancelAnimation : AnimationEvent()
}
