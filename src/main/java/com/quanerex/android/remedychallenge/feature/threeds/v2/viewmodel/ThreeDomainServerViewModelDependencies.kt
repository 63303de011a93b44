/*
 * Bundles the 3DS authentication and result-notification use cases, the ThreeDSBehaviour add-on,
 * tracking, the deeplink timeout and monitoring into one immutable value, so a consumer gets all
 * six through one argument.
 */
package com.quanerex.android.remedychallenge.feature.threeds.v2.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remedychallenge.core.track.Tracker
import com.quanerex.android.remedychallenge.core.usecase.DeeplinkTimeout
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsAuthUseCase
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsNotifyResultUseCase
import com.mercadopago.android.px.addons.ThreeDSBehaviour

/**
 * A data class with only val properties gets structural equals, hashCode and copy, so two bundles
 * holding the same instances compare equal.
 */
@StabilityInferred(parameters = 0)
data class ThreeDomainServerViewModelDependencies(
    val threeDsAuthUseCase: ThreeDsAuthUseCase,
    val threeDsNotifyResultUseCase: ThreeDsNotifyResultUseCase,
    val threeDSBehaviour: ThreeDSBehaviour,
    val tracker: Tracker,
    val modifyDeeplinkWithTimeoutUseCase: DeeplinkTimeout,
    val appMonitoring: AppMonitoring
)
