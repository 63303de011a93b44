/*
 * Resolves view models, use cases and providers for the challenge features by delegating to the
 * Crab module objects, and keeps no state of its own. The three view model getters share one
 * branch: a non-null activity goes through get(activity), and a null one falls back to resolve().
 * Use case getters call resolve() on fields of CrabUseCaseModule, while the tracker and
 * ThreeDSBehaviour come from CrabProviderModule. Monitoring is returned directly.
 */
package com.quanerex.android.remedychallenge.di.resolver

import androidx.activity.ComponentActivity
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remedychallenge.core.track.Tracker
import com.quanerex.android.remedychallenge.core.usecase.DeeplinkTimeout
import com.quanerex.android.remedychallenge.di.modules.CrabProviderModule
import com.quanerex.android.remedychallenge.di.modules.CrabUseCaseModule
import com.quanerex.android.remedychallenge.di.modules.CrabViewModelModule
import com.quanerex.android.remedychallenge.feature.facevalidation.domain.usecase.FaceValidationNotifyResultUseCase
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.viewmodel.FaceValidationViewModel
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsAuthUseCase
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsNotifyResultUseCase
import com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.ThreeDomainServerViewModel
import com.quanerex.android.remedychallenge.feature.tte.domain.usecase.TapToEverythingNotifyResultUseCase
import com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.TapToEverythingViewModel
import com.mercadopago.android.px.addons.ThreeDSBehaviour

/**
 * Implementation of DependencyResolver using Crab DI.
 */
internal class CrabDIDependencyResolver : DependencyResolver {

    /**
     * With an activity, the view model lives in its ViewModelStore; without one, a new instance is
     * built straight from the module's definition.
     */
    override fun getFaceValidationViewModel(activity: ComponentActivity?): FaceValidationViewModel {
        val delegate = CrabViewModelModule.faceValidationViewModel
        return if (activity != null) delegate.get(activity) else delegate.resolve()
    }

    /**
     * Uses the same activity-or-null branch as the face validation getter, so callers outside an
     * activity (null) still get an instance, just not one kept in a ViewModelStore.
     */
    override fun getThreeDomainServerViewModel(activity: ComponentActivity?): ThreeDomainServerViewModel {
        val delegate = CrabViewModelModule.threeDomainServerViewModel
        return if (activity != null) delegate.get(activity) else delegate.resolve()
    }

    /**
     * Same branch again; keep all three view model getters in step if the scoping rule changes.
     */
    override fun getTapToEverythingViewModel(activity: ComponentActivity?): TapToEverythingViewModel {
        val delegate = CrabViewModelModule.tapToEverythingViewModel
        return if (activity != null) delegate.get(activity) else delegate.resolve()
    }

    override fun getFaceValidationNotifyResultUseCase(): FaceValidationNotifyResultUseCase {
        // Each use case getter calls resolve() on its CrabUseCaseModule field, so whether a fresh
        // or shared instance comes back is decided by that module, not here.
        return CrabUseCaseModule.faceValidationNotifyResultUseCase.resolve()
    }

    override fun getTapToEverythingNotifyResultUseCase(): TapToEverythingNotifyResultUseCase {
        return CrabUseCaseModule.tapToEverythingNotifyResultUseCase.resolve()
    }

    override fun getThreeDsAuthUseCase(): ThreeDsAuthUseCase {
        return CrabUseCaseModule.threeDsAuthUseCase.resolve()
    }

    override fun getThreeDsNotifyResultUseCase(): ThreeDsNotifyResultUseCase {
        return CrabUseCaseModule.threeDsNotifyResultUseCase.resolve()
    }

    override fun getModifyDeeplinkWithTimeoutUseCase(): DeeplinkTimeout {
        // The getter name speaks of modifying a deeplink with a timeout, while the declared result
        // type is DeeplinkTimeout.
        return CrabUseCaseModule.modifyDeeplinkWithTimeoutUseCase.resolve()
    }

    override fun getTracker(): Tracker {
        return CrabProviderModule.tracker.resolve()
    }

    override fun getAppMonitoring(): AppMonitoring {
        // AppMonitoring is returned as the object itself rather than through a Crab module, so it
        // has no resolve() step.
        return AppMonitoring
    }

    override fun getThreeDSBehaviour(): ThreeDSBehaviour {
        // Like the tracker, this comes from CrabProviderModule rather than the use case module.
        return CrabProviderModule.threeDSBehaviour.resolve()
    }
}
