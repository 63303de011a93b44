package com.quanerex.android.congrats.domain.feedbackscreen.usecase

import com.quanerex.android.congrats.core.track.CongratsTracker

/**
 * The post-remedy flow's use case; it reports through the feedback screen's tracker.
 */
class PostRemedyFlowUseCase(val tracker: CongratsTracker)
