/*
 * Creates each feedback screen use case once, on first access. Use cases that need it get strings
 * through a ResourceProvider built from the context.
 */
package com.quanerex.android.congrats.di.modules

import android.content.Context
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.BodyUseCase
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.CountDownTimerUseCase
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenFallbackUseCase
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenUseCase
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.HeaderUseCase
import com.quanerex.android.congrats.integration.utils.resource.ResourceProvider

/**
 * Module for use cases instantiation.
 */
class UseCaseModule(
    val context: Context,
    val repositoryModule: RepositoryModule
) {
    /**
     * The lazy wrapper only hands back the shared CountDownTimerUseCase object.
     */
    val countDownTimerUseCase by lazy { CountDownTimerUseCase }

    /**
     * Each lazy block builds its own ResourceProvider, so header and body do not share one
     * instance.
     */
    val headerUseCase by lazy { HeaderUseCase(ResourceProvider(context)) }

    val bodyUseCase by lazy { BodyUseCase(ResourceProvider(context)) }

    val feedbackScreenFallbackUseCase by lazy {
        // Reading this first also creates headerUseCase and bodyUseCase, and later reads reuse
        // them.
        FeedbackScreenFallbackUseCase(ResourceProvider(context), headerUseCase, bodyUseCase)
    }

    /**
     * The first read also triggers creation of the repository, which in turn reads the remote data
     * source module.
     */
    val feedbackScreenUseCase by lazy { FeedbackScreenUseCase(repositoryModule.feedbackScreenRepository) }
}
