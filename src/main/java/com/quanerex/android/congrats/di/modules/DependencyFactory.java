/*
 * Builds one feedback screen object for each integer id. Each instance is invoked as a Kotlin
 * Function0 and constructs its object from the shared CongratsDependencyContainer. Inputs are read
 * through the container's getValue fields, providerModule.resolve() and its tracker, so several
 * products share the same tracker and repository source. Every case uses new, so invoking the same
 * factory twice constructs a fresh object each time.
 */
package com.quanerex.android.congrats.di.modules;

import com.quanerex.android.congrats.data.feedbackscreen.FeedbackScreenRepositoryImpl;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FallbackSectionBuilder;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FallbackStringProvider;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenFallbackMAUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenFallbackUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.PostRemedyErrorFeedbackUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.PostRemedyFlowUseCase;
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.RetryPaymentUseCase;
import com.quanerex.android.congrats.v2.audio.FeedbackAudioPlayer;

import kotlin.jvm.functions.Function0;

// Creates the dependency selected by id from the container's modules.
public final class DependencyFactory implements Function0 {
    /**
     * Chooses the branch in invoke. Values 0 to 7 each have their own case, and every other value
     * falls to the default.
     */
    public final int id;
    public final CongratsDependencyContainer module;

    public DependencyFactory(CongratsDependencyContainer congratsDependencyContainer, int i) {
        this.id = i;
        this.module = congratsDependencyContainer;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                CongratsDependencyContainer container = this.module;
                // Reads the repository from repositoryModule.secondaryLazy, the same source id 6
                // uses for RetryPaymentUseCase.
                return new FeedbackScreenUseCase((FeedbackScreenRepositoryImpl) container.repositoryModule.secondaryLazy.getValue(), (FeedbackScreenFallbackMAUseCase) container.feedbackScreenFallbackMAUseCase.getValue(), container.tracker);
            }
            case 1:
                return new FallbackStringProvider(this.module.providerModule.resolve());
            case 2:
                return new FallbackSectionBuilder(this.module.providerModule.resolve());
            case 3: {
                CongratsDependencyContainer container = this.module;
                // The string provider and section builder come from the container's own fields
                // rather than being built inline, so their getValue runs before this use case is
                // constructed.
                return new FeedbackScreenFallbackUseCase(container.providerModule.resolve(), (FallbackStringProvider) container.fallbackStringProvider.getValue(), (FallbackSectionBuilder) container.fallbackSectionBuilder.getValue());
            }
            case 4:
                return new FeedbackScreenFallbackMAUseCase(this.module.providerModule.resolve());
            case 5:
                // Wraps the container's congratsAudioPlayer as given, with no provider lookup.
                FeedbackAudioPlayer feedbackAudioPlayer = new FeedbackAudioPlayer(this.module.congratsAudioPlayer);
                return feedbackAudioPlayer;
            case 6: {
                CongratsDependencyContainer container = this.module;
                return new RetryPaymentUseCase((FeedbackScreenRepositoryImpl) container.repositoryModule.secondaryLazy.getValue(), container.tracker);
            }
            case 7:
                return new PostRemedyErrorFeedbackUseCase(this.module.providerModule.resolve());
            default:
                // Any id not matched above lands here, so an unknown id yields a
                // PostRemedyFlowUseCase rather than throwing.
                return new PostRemedyFlowUseCase(this.module.tracker);
        }
    }
}
