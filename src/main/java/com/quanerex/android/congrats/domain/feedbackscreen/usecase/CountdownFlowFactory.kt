package com.quanerex.android.congrats.domain.feedbackscreen.usecase

import kotlinx.coroutines.flow.Flow

/**
 * The auto-return countdown: one text per second from [CountTimerUseCase], with the remaining
 * time written into the message template.
 */
object CountdownFlowFactory {

    fun countdownFlow(seconds: Int, message: String): Flow<String> =
        CountTimerUseCase.initTimer(seconds.toLong(), message)
}
