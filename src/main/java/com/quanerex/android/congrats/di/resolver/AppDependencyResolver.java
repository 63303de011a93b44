/*
 * Resolver that serves every request from the static FeedbackScreenComponent instance. Each getter
 * first fetches the component through getFeedbackScreenComponent, which throws
 * IllegalStateException while FeedbackScreenComponent.instance is null, so configuration must come
 * before any getter is used. Use cases are unwrapped with getValue from the component's
 * dependencies fields. The tracker, view model, monitoring service and string lookup provider are
 * read directly off the component or its providers. getViewModelDependencies combines several of
 * these into a new FeedbackScreenDependencies bundle.
 */
package com.quanerex.android.congrats.di.resolver;

import androidx.fragment.app.Fragment;

import com.quanerex.android.congrats.core.track.CongratsTracker;
import com.quanerex.android.congrats.di.FeedbackScreenComponent;
import com.quanerex.android.congrats.di.provider.CongratsProviders;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.CountdownFlowFactory;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenFallbackUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.PostRemedyErrorFeedbackUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.PostRemedyFlowUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.RetryPaymentUseCase;
import com.quanerex.android.congrats.integration.utils.resource.StringLookupProvider;
import com.quanerex.android.congrats.internal.datasource.AppMonitoringDataSource;
import com.quanerex.android.congrats.presentation.ui.viewmodel.FeedbackScreenViewModel;
import com.quanerex.android.congrats.v2.audio.FeedbackAudioPlayer;
import com.quanerex.android.congrats.v2.utils.ActivityTimeTracker;
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenDependencies;

public final class AppDependencyResolver implements DependencyResolver {
    /**
     * Reads the static instance on every call instead of caching it, so a component set later is
     * picked up. A null instance becomes an exception whose message names the configure call.
     */
    public static FeedbackScreenComponent getFeedbackScreenComponent() {
        FeedbackScreenComponent feedbackScreenComponent;
        FeedbackScreenComponent.Companion.getClass();
        feedbackScreenComponent = FeedbackScreenComponent.instance;
        if (feedbackScreenComponent != null) {
            return feedbackScreenComponent;
        }
        throw new IllegalStateException("Feedback Screen isn't initialized. Please initialize it with FeedbackScreenConfigurer.configure(context)");
    }

    @Override
    public final FeedbackScreenUseCase getFeedbackScreenUseCase() {
        // Every use-case getter follows this pattern: get the dependencies field's value, then
        // cast it to the interface's return type.
        return (FeedbackScreenUseCase) getFeedbackScreenComponent().dependencies.feedbackScreenUseCase.getValue();
    }

    @Override
    public final RetryPaymentUseCase getRetryPaymentUseCase() {
        return (RetryPaymentUseCase) getFeedbackScreenComponent().dependencies.retryPaymentUseCase.getValue();
    }

    @Override
    public final PostRemedyFlowUseCase getPostRemedyFlowUseCase() {
        return (PostRemedyFlowUseCase) getFeedbackScreenComponent().dependencies.postRemedyFlowUseCase.getValue();
    }

    @Override
    public final FeedbackScreenViewModel getFeedbackScreenViewModel(Fragment fragment) {
        // The fragment argument is not used. Every caller gets the component's single viewModel
        // field, whereas CrabDependencyResolver passes the fragment on.
        return getFeedbackScreenComponent().viewModel;
    }

    @Override
    public final FeedbackScreenDependencies getViewModelDependencies() {
        FeedbackScreenUseCase feedbackScreenUseCase = getFeedbackScreenUseCase();
        FeedbackScreenComponent feedbackScreenComponent = getFeedbackScreenComponent();
        // Assembles a new bundle on each call, with its own new ActivityTimeTracker. The use case,
        // countdown factory and audio player come from the component's shared dependencies. An
        // uninitialized component fails at the first of the several getFeedbackScreenComponent
        // calls.
        return new FeedbackScreenDependencies(feedbackScreenUseCase, feedbackScreenComponent.tracker, new ActivityTimeTracker(), CongratsProviders.INSTANCE, (CountdownFlowFactory) getFeedbackScreenComponent().dependencies.countdownFlowFactory.getValue(), (FeedbackAudioPlayer) getFeedbackScreenComponent().dependencies.feedbackAudioPlayer.getValue());
    }

    @Override
    public final PostRemedyErrorFeedbackUseCase getPostRemedyErrorFeedbackUseCase() {
        return (PostRemedyErrorFeedbackUseCase) getFeedbackScreenComponent().dependencies.postRemedyErrorFeedbackUseCase.getValue();
    }

    @Override
    public final FeedbackScreenFallbackUseCase getFeedbackScreenFallbackUseCase() {
        return (FeedbackScreenFallbackUseCase) getFeedbackScreenComponent().dependencies.feedbackScreenFallbackUseCase.getValue();
    }

    @Override
    public final CongratsTracker getTracker() {
        return getFeedbackScreenComponent().tracker;
    }

    @Override
    public final AppMonitoringDataSource getAppMonitoringService() {
        // Delegates to the component's own getAppMonitoringService method instead of a
        // dependencies field.
        return getFeedbackScreenComponent().getAppMonitoringService();
    }

    @Override
    public final StringLookupProvider getStringLookupProvider() {
        // The string lookup comes from the component's providers object rather than from its
        // dependencies.
        return getFeedbackScreenComponent().providers.getStringLookupProvider();
    }
}
