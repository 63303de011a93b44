/*
 * Implements DependencyResolver by handing each request to one of two singleton modules. Use cases
 * come from CrabUseCaseModule, while the view model bundle, tracker, monitoring source and string
 * lookup come from CrabProviderModule. Each getter reads a provider from the module's INSTANCE,
 * calls provide() and casts the result to the declared type. The resolver holds no state of its
 * own, so every instance resolves through the same module singletons.
 */
package com.quanerex.android.congrats.di.resolver;

import com.quanerex.android.congrats.core.track.CongratsTracker;
import com.quanerex.android.congrats.di.modules.CrabProviderModule;
import com.quanerex.android.congrats.di.modules.CrabUseCaseModule;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenFallbackUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.PostRemedyErrorFeedbackUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.PostRemedyFlowUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.RetryPaymentUseCase;
import com.quanerex.android.congrats.integration.utils.resource.StringLookupProvider;
import com.quanerex.android.congrats.internal.datasource.AppMonitoringDataSource;
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenDependencies;

/**
 * Whether repeated calls return the same object or a fresh one is decided by each module's
 * provider, not by this class.
 */
public final class CrabDependencyResolver implements DependencyResolver {
    @Override
    public final FeedbackScreenUseCase getFeedbackScreenUseCase() {
        // The cast is checked only when it runs, so a provider that yields an object of another
        // type makes this call throw ClassCastException.
        return (FeedbackScreenUseCase) CrabUseCaseModule.INSTANCE.getFeedbackScreenUseCase().provide();
    }

    @Override
    public final RetryPaymentUseCase getRetryPaymentUseCase() {
        return (RetryPaymentUseCase) CrabUseCaseModule.INSTANCE.getRetryPaymentUseCase().provide();
    }

    @Override
    public final PostRemedyFlowUseCase getPostRemedyFlowUseCase() {
        return (PostRemedyFlowUseCase) CrabUseCaseModule.INSTANCE.getPostRemedyFlowUseCase().provide();
    }

    @Override
    public final FeedbackScreenDependencies getViewModelDependencies() {
        // Unlike the use case getters, this bundle is taken from CrabProviderModule.
        return (FeedbackScreenDependencies) CrabProviderModule.INSTANCE.getViewModelDependencies().provide();
    }

    @Override
    public final PostRemedyErrorFeedbackUseCase getPostRemedyErrorFeedbackUseCase() {
        return (PostRemedyErrorFeedbackUseCase) CrabUseCaseModule.INSTANCE.getPostRemedyErrorFeedbackUseCase().provide();
    }

    @Override
    public final FeedbackScreenFallbackUseCase getFeedbackScreenFallbackUseCase() {
        return (FeedbackScreenFallbackUseCase) CrabUseCaseModule.INSTANCE.getFeedbackScreenFallbackUseCase().provide();
    }

    @Override
    public final CongratsTracker getTracker() {
        return (CongratsTracker) CrabProviderModule.INSTANCE.getTracker().provide();
    }

    @Override
    public final AppMonitoringDataSource getAppMonitoringService() {
        // The getter name says service, but it returns whatever the provider module supplies as
        // the monitoring data source.
        return (AppMonitoringDataSource) CrabProviderModule.INSTANCE.getAppMonitoringService().provide();
    }

    @Override
    public final StringLookupProvider getStringLookupProvider() {
        return (StringLookupProvider) CrabProviderModule.INSTANCE.getStringLookupProvider().provide();
    }
}
