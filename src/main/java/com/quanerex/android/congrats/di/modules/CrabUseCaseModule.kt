/*
 * Wires the feedback-screen use cases into the dependency container. Each entry builds its object
 * from providers resolved through CrabProviderModule and CrabRepositoryModule: string lookup,
 * tracker, audio player and repository. The three private entries are resolved only inside this
 * module, as inputs to the fallback and screen use cases. Other code resolves the public entries.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.congrats.domain.feedbackscreen.usecase.CountdownFlowFactory
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FallbackSectionBuilder
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FallbackStringProvider
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenFallbackMAUseCase
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenFallbackUseCase
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenUseCase
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.PostRemedyErrorFeedbackUseCase
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.PostRemedyFlowUseCase
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.RetryPaymentUseCase
import com.quanerex.android.congrats.v2.audio.AudioPlayer2
import com.quanerex.android.crab_di_android.core.module.DependencyModule

// Every use case is registered as a singleton in the dependency container.
object CrabUseCaseModule : DependencyModule() {
    /**
     * headerUseCase and bodyUseCase are resolved only by feedbackScreenFallbackUseCase below,
     * which also takes the string lookup provider directly.
     */
    private val headerUseCase = single {
        FallbackStringProvider(CrabProviderModule.stringLookupProvider.get())
    }
    private val bodyUseCase = single {
        FallbackSectionBuilder(CrabProviderModule.stringLookupProvider.get())
    }
    private val feedbackScreenFallbackMAUseCase = single {
        FeedbackScreenFallbackMAUseCase(CrabProviderModule.stringLookupProvider.get())
    }
    /**
     * Combines the repository, the private MA fallback entry and the tracker, so callers of this
     * entry never resolve the MA fallback themselves.
     */
    val feedbackScreenUseCase = single {
        FeedbackScreenUseCase(
            CrabRepositoryModule.feedbackScreenRepository.get(),
            feedbackScreenFallbackMAUseCase.get(),
            CrabProviderModule.tracker.get()
        )
    }
    val feedbackScreenFallbackUseCase = single {
        FeedbackScreenFallbackUseCase(
            CrabProviderModule.stringLookupProvider.get(),
            headerUseCase.get(),
            bodyUseCase.get()
        )
    }
    val countDownTimerUseCase = single {
        // There is no constructor call here, so the entry returns the instance that
        // CountdownFlowFactory refers to rather than a new object.
        CountdownFlowFactory
    }
    val selectCongratsAudioUseCase = single {
        // Although the entry is named as a use case, it resolves to an AudioPlayer2 that wraps the
        // congrats audio player from the provider module.
        AudioPlayer2(CrabProviderModule.congratsAudioPlayer.get())
    }
    /**
     * Uses the same repository and tracker entries as feedbackScreenUseCase.
     */
    val retryPaymentUseCase = single {
        RetryPaymentUseCase(
            CrabRepositoryModule.feedbackScreenRepository.get(),
            CrabProviderModule.tracker.get()
        )
    }
    val postRemedyErrorFeedbackUseCase = single {
        PostRemedyErrorFeedbackUseCase(CrabProviderModule.stringLookupProvider.get())
    }
    val postRemedyFlowUseCase = single {
        PostRemedyFlowUseCase(CrabProviderModule.tracker.get())
    }
}
