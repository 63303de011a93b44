package com.quanerex.android.congrats.v2.viewmodel

import com.quanerex.android.congrats.core.track.CongratsTracker
import com.quanerex.android.congrats.di.provider.CongratsProviders
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.CountdownFlowFactory
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenUseCase
import com.quanerex.android.congrats.v2.audio.AudioPlayer2
import com.quanerex.android.congrats.v2.utils.ActivityTimeTracker

/**
 * What the v2 feedback screen view model needs, resolved once by the dependency resolver.
 */
data class FeedbackScreenDependencies(
    val feedbackScreenUseCase: FeedbackScreenUseCase,
    val tracker: CongratsTracker,
    val activityTimeTracker: ActivityTimeTracker,
    val internalTrackerHandler: CongratsProviders,
    val countDownTimerUseCase: CountdownFlowFactory,
    val selectCongratsAudioUseCase: AudioPlayer2,
) {
    val useCase: FeedbackScreenUseCase
        get() = feedbackScreenUseCase

    val countdownFlowFactory: CountdownFlowFactory
        get() = countDownTimerUseCase

    /** Reports the screen's lifecycle span (start when a model is shown, stop when cleared). */
    val lifecycleTracker: CongratsProviders
        get() = internalTrackerHandler
}
