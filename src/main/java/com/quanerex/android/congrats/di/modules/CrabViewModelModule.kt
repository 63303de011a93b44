/*
 * Registers the feedback screen view model with the dependency container and exposes it through a
 * view model delegate keyed by the same empty name and class. Unlike the repository module, the
 * definition is a factory. Every resolution therefore runs createFeedbackScreenViewModel again and
 * re-reads its inputs from the use case module, the provider module and CongratsProviders.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.congrats.core.track.CongratsTracker
import com.quanerex.android.congrats.di.provider.CongratsProviders
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.CountdownFlowFactory
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenUseCase
import com.quanerex.android.congrats.internal.datasource.AppMonitoringDataSource
import com.quanerex.android.congrats.presentation.ui.viewmodel.FeedbackScreenViewModel
import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

/**
 * Covers the unchecked Class<Any> cast in the delegate key.
 */
@Suppress("UNCHECKED_CAST")
object CrabViewModelModule : DependencyModule() {

    val feedbackScreenViewModel: ViewModelDelegate

    init {
        val definition: (DependencyResolver) -> FeedbackScreenViewModel = { createFeedbackScreenViewModel(it) }
        val container = dependencyModuleContainer
        // Registers the view model as a Koin factory, so each resolution creates a new instance
        container.addDefinition("", FeedbackScreenViewModel::class.java) { module: Module ->
            module.factory(StringQualifier("")) { definition(container.resolver) }
        }
        feedbackScreenViewModel = ViewModelDelegate(
            DependencyKey("", FeedbackScreenViewModel::class.java as Class<Any>),
            this
        )
    }

    /**
     * The use case and tracker casts use as and throw ClassCastException on a type mismatch. The
     * monitoring source uses as?, so a missing or differently typed value becomes null instead of
     * failing.
     */
    fun createFeedbackScreenViewModel(resolver: DependencyResolver): FeedbackScreenViewModel =
        FeedbackScreenViewModel(
            countDownTimerUseCase = CrabUseCaseModule.countDownTimerUseCase.get() as CountdownFlowFactory,
            appConfiguration = CongratsProviders.appConfiguration,
            feedbackScreenUseCase = CrabUseCaseModule.feedbackScreenUseCase.get() as FeedbackScreenUseCase,
            tracker = CrabProviderModule.tracker.get() as CongratsTracker,
            monitoringDataSource = CrabProviderModule.appMonitoringService.get() as? AppMonitoringDataSource
        )
}
