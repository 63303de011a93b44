/*
 * Maps an integer id to a value: Unit, an empty list, a shared object, or a new object built on
 * every call. The id is chosen at construction and each invoke returns that id's value again, so
 * ids with a new expression hand out a fresh instance per call rather than a cached one. Any id
 * outside 0 to 28, negative ones included, reaches the default branch.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile;

import com.quanerex.android.acquisition.commons.clean.presentation.Result;
import com.quanerex.android.ff_sdk.core.FeatureFlag;
import com.quanerex.android.ff_sdk.core.di.FeatureFlagModule;
import com.quanerex.android.ff_sdk.core.domain.usecases.GetAllFeatureFlagsUseCase;
import com.quanerex.android.ignite.core.infrastructure.instance.Ignite;
import com.quanerex.android.remedychallenge.core.usecase.DeeplinkTimeout;
import com.quanerex.android.remedychallenge.di.RemedyChallengeDi;
import com.quanerex.android.remedychallenge.di.modules.CrabViewModelModule;
import com.quanerex.android.remedychallenge.di.modules.DependencyModule;
import com.quanerex.android.remedychallenge.di.providers.AuthorizationProvider;
import com.quanerex.android.remedychallenge.feature.threeds.v2.presentation.ThreeDomainServerActivity;
import com.quanerex.android.remote.configuration.initializer.FeatureConfigAdapter;
import com.quanerex.android.remote.configuration.initializer.comparator.FlagComparator;
import com.quanerex.android.remote.configuration.initializer.providers.fury.FuryProvider;
import com.quanerex.android.remote.configuration.initializer.providers.ignite.IgniteProvider;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.request.clean.data.repositories.PickitRepositoryImpl;
import com.quanerex.android.request.clean.data.repositories.RequestRepositoryImpl;
import com.quanerex.android.request.clean.presentation.pickit.ProcessConfirmShippingOptionEffect;
import com.quanerex.android.request.clean.presentation.review.ProcessRequestCardEffect;
import com.quanerex.android.request.clean.presentation.review.ReviewTracker;
import com.quanerex.android.request.di.RequestDependencies;
import com.mercadopago.android.px.addons.BehaviourProvider;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument lambda; the id picks which value is produced.
 */
public final class DependencyProvider implements Function0 {
    /**
     * Chosen once, so every invoke of this instance takes the same branch.
     */
    public final int id;

    public DependencyProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Ids 0, 1, 3 to 9 and 22 do no work and return Unit.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            // Returns Kotlin's read-only empty list, so adding to it throws
            // UnsupportedOperationException.
            case 2:
                return CollectionsKt.emptyList();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                RemedyChallengeDi.Companion companion = RemedyChallengeDi.Companion;
                return BehaviourProvider.getThreeDSBehaviour();
            case 11:
                return CrabViewModelModule.provideThreeDsBehaviour();
            case 12:
                DependencyModule dependencyModule = DependencyModule.INSTANCE;
                return AuthorizationProvider.INSTANCE;
            // Returns the same AuthorizationProvider object on every call.
            case 13:
                // This id, 15 to 18, 20, and 24 onward with the default included build a new
                // object on every call, so two invokes never share one.
                return new DeeplinkTimeout();
            case 14:
                return ThreeDomainServerActivity.createViewModel();
            case 15:
                return new FlagComparator();
            case 16:
                return new FeatureConfigAdapter();
            case 17:
                return new IgniteProvider();
            case 18:
                return new FuryProvider();
            case 19:
                return Ignite.resolveGetAllFeatures();
            case 20:
                FeatureFlag.Companion.getClass();
                // The initialization check runs before the module supplies the repository and data
                // source to the new use case.
                FeatureFlag.Initializer.checkInitialized();
                FeatureFlagModule module = FeatureFlagModule.INSTANCE;
                return new GetAllFeatureFlagsUseCase(module.provideRepository(), module.provideDataSource());
            case 21:
                return Ignite.resolveIsFeatureEnabled();
            case 22:
                return Unit.INSTANCE;
            case 23:
                // Reads the refresh topic from the FeatureFlagChecker singleton at call time, not
                // at construction.
                return FeatureFlagChecker.INSTANCE.getRefreshTopic();
            case 24:
                // Ids 24 and 26 each return a separate new ReviewTracker, so no tracker is shared
                // between calls.
                return new ReviewTracker();
            case 25:
                // Ids 25 and 27 start their effect objects from Result.Idle.INSTANCE.
                return new ProcessConfirmShippingOptionEffect(Result.Idle.INSTANCE);
            case 26:
                return new ReviewTracker();
            case 27:
                return new ProcessRequestCardEffect(Result.Idle.INSTANCE);
            case 28:
                RequestDependencies.defaults.getClass();
                return new RequestRepositoryImpl(null, 1, null);
            // Covers 29 and every other id not listed above; like id 28 it passes null and 1 to
            // the repository constructor after touching RequestDependencies.defaults.
            default:
                RequestDependencies.defaults.getClass();
                return new PickitRepositoryImpl(null, 1, null);
        }
    }
}
