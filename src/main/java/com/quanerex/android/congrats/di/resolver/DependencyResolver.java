/*
 * Declares what a resolver must supply: five use cases for the feedback screen flow, the view
 * model's dependency bundle, a tracker, an app monitoring data source and a string lookup
 * provider. CrabDependencyResolver fills each method by delegating to its modules. The contract
 * itself holds no state and requires no order of calls.
 */
package com.quanerex.android.congrats.di.resolver;

import com.quanerex.android.congrats.core.track.CongratsTracker;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenFallbackUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.PostRemedyErrorFeedbackUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.PostRemedyFlowUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.RetryPaymentUseCase;
import com.quanerex.android.congrats.integration.utils.resource.StringLookupProvider;
import com.quanerex.android.congrats.internal.datasource.AppMonitoringDataSource;
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenDependencies;

public interface DependencyResolver {
    FeedbackScreenUseCase getFeedbackScreenUseCase();

    RetryPaymentUseCase getRetryPaymentUseCase();

    PostRemedyFlowUseCase getPostRemedyFlowUseCase();


    /**
     * Returns a whole dependency bundle for the view model rather than a single use case.
     */
    FeedbackScreenDependencies getViewModelDependencies();

    PostRemedyErrorFeedbackUseCase getPostRemedyErrorFeedbackUseCase();

    FeedbackScreenFallbackUseCase getFeedbackScreenFallbackUseCase();

    CongratsTracker getTracker();

    /**
     * The name speaks of a service, but the return type is AppMonitoringDataSource.
     */
    AppMonitoringDataSource getAppMonitoringService();

    StringLookupProvider getStringLookupProvider();
}
