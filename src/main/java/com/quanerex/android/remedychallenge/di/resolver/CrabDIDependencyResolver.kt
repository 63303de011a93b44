/*
 * Serves every DependencyResolver request from the Crab modules. View models come from
 * CrabViewModelModule by passing the possibly null activity to each accessor's get. Use cases, the
 * tracker and the 3-DS behaviour are read through value on the CrabUseCaseModule and
 * CrabProviderModule accessors, and app monitoring is the AppMonitoring object itself. The class
 * has no fields, so DependencyResolverFactory can swap it for the legacy resolver when the crab DI
 * flag changes without any state to carry over.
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
     * The nullable activity is passed on unchanged, so how a null is treated depends on the holder
     * returned by CrabViewModelModule; the legacy resolver instead branches on null itself.
     */
    override fun getFaceValidationViewModel(activity: ComponentActivity?): FaceValidationViewModel {
        return CrabViewModelModule.getFaceValidationViewModel().get(activity)
    }

    override fun getThreeDomainServerViewModel(activity: ComponentActivity?): ThreeDomainServerViewModel {
        return CrabViewModelModule.getThreeDomainServerViewModel().get(activity)
    }

    override fun getTapToEverythingViewModel(activity: ComponentActivity?): TapToEverythingViewModel {
        return CrabViewModelModule.getTapToEverythingViewModel().get(activity)
    }

    /**
     * Each use case getter reads value from the module accessor at call time instead of keeping a
     * reference in this resolver.
     */
    override fun getFaceValidationNotifyResultUseCase(): FaceValidationNotifyResultUseCase {
        return CrabUseCaseModule.getFaceValidationNotifyResultUseCase().value
    }

    override fun getTapToEverythingNotifyResultUseCase(): TapToEverythingNotifyResultUseCase {
        return CrabUseCaseModule.getTapToEverythingNotifyResultUseCase().value
    }

    override fun getThreeDsAuthUseCase(): ThreeDsAuthUseCase {
        return CrabUseCaseModule.getThreeDsAuthUseCase().value
    }

    override fun getThreeDsNotifyResultUseCase(): ThreeDsNotifyResultUseCase {
        return CrabUseCaseModule.getThreeDsNotifyResultUseCase().value
    }

    override fun getModifyDeeplinkWithTimeoutUseCase(): DeeplinkTimeout {
        return CrabUseCaseModule.getModifyDeeplinkWithTimeoutUseCase().value
    }

    override fun getTracker(): Tracker {
        return CrabProviderModule.getTracker().value
    }

    /**
     * Returns the shared AppMonitoring object directly rather than a module binding, so both
     * resolvers hand out the same instance.
     */
    override fun getAppMonitoring(): AppMonitoring {
        return AppMonitoring
    }

    /**
     * Comes from CrabProviderModule, while the legacy resolver asks BehaviourProvider, so the two
     * paths do not share a source for this object.
     */
    override fun getThreeDSBehaviour(): ThreeDSBehaviour {
        return CrabProviderModule.getThreeDSBehaviour().value
    }
}
