/*
 * Declares the one contract through which the remedy challenge gets its three feature view models,
 * five use cases and three shared services, so callers never depend on which DI system built them.
 * DependencyResolverFactory picks the implementation: a forced one if set, otherwise
 * CrabDIDependencyResolver when the crab DI feature flag is on and LegacyDependencyResolver when
 * it is off.
 */
package com.quanerex.android.remedychallenge.di.resolver

import androidx.activity.ComponentActivity
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remedychallenge.core.track.Tracker
import com.quanerex.android.remedychallenge.core.usecase.DeeplinkTimeout
import com.quanerex.android.remedychallenge.feature.facevalidation.domain.usecase.FaceValidationNotifyResultUseCase
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.viewmodel.FaceValidationViewModel
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsAuthUseCase
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsNotifyResultUseCase
import com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.ThreeDomainServerViewModel
import com.quanerex.android.remedychallenge.feature.tte.domain.usecase.TapToEverythingNotifyResultUseCase
import com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.TapToEverythingViewModel
import com.mercadopago.android.px.addons.ThreeDSBehaviour

/**
 * Interface for dependency resolution.
 * Abstracts the difference between CrabDI and Legacy DI systems.
 */
internal interface DependencyResolver {

    // ViewModels
    fun getFaceValidationViewModel(activity: ComponentActivity?): FaceValidationViewModel
    /**
     * The activity is nullable. The legacy implementation scopes the view model to the activity
     * when one is given and builds a fresh, unscoped instance when it is null.
     */
    fun getThreeDomainServerViewModel(activity: ComponentActivity?): ThreeDomainServerViewModel
    fun getTapToEverythingViewModel(activity: ComponentActivity?): TapToEverythingViewModel

    // UseCases
    fun getFaceValidationNotifyResultUseCase(): FaceValidationNotifyResultUseCase
    fun getTapToEverythingNotifyResultUseCase(): TapToEverythingNotifyResultUseCase
    fun getThreeDsAuthUseCase(): ThreeDsAuthUseCase
    fun getThreeDsNotifyResultUseCase(): ThreeDsNotifyResultUseCase
    fun getModifyDeeplinkWithTimeoutUseCase(): DeeplinkTimeout

    // Providers
    fun getTracker(): Tracker
    /**
     * Both implementations shown return the same AppMonitoring object; among the providers, only
     * the tracker and the 3-DS behaviour come from different sources.
     */
    fun getAppMonitoring(): AppMonitoring
    fun getThreeDSBehaviour(): ThreeDSBehaviour
}
