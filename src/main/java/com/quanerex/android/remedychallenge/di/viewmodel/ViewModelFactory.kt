/*
 * Builds the three ViewModels of the challenge flows for ViewModelProvider, wiring each with use
 * cases from a UseCaseModule, the shared Tracker and the AppMonitoring object. A use case is read
 * from its Lazy holder only when a ViewModel that needs it is created. The ThreeDSBehaviour is
 * handed over still wrapped in its Lazy.
 */
package com.quanerex.android.remedychallenge.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remedychallenge.core.track.Tracker
import com.quanerex.android.remedychallenge.di.modules.UseCaseModule
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.viewmodel.FaceValidationViewModel
import com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.ThreeDomainServerViewModel
import com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.TapToEverythingViewModel
import com.mercadopago.android.px.addons.ThreeDSBehaviour

class ViewModelFactory(
    private val useCaseModule: UseCaseModule,
    private val threeDSBehaviour: Lazy<ThreeDSBehaviour>,
    private val tracker: Tracker
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried in order. isAssignableFrom matches when the requested class is the
        // ViewModel type itself or a supertype of it. Any other request ends in an
        // IllegalStateException from error.
        val viewModel: ViewModel = when {
            modelClass.isAssignableFrom(ThreeDomainServerViewModel::class.java) ->
                ThreeDomainServerViewModel(
                    useCaseModule.threeDsUseCase.value,
                    useCaseModule.tapToEverythingUseCase.value,
                    threeDSBehaviour,
                    tracker,
                    useCaseModule.uploadFileUseCase.value,
                    appMonitoringEventTracker = AppMonitoring
                )
            modelClass.isAssignableFrom(TapToEverythingViewModel::class.java) ->
                TapToEverythingViewModel(
                    useCaseModule.faceValidationUseCase.value,
                    tracker,
                    appMonitoringEventTracker = AppMonitoring
                )
            modelClass.isAssignableFrom(FaceValidationViewModel::class.java) ->
                FaceValidationViewModel(
                    useCaseModule.remoteUseCase.value,
                    tracker,
                    appMonitoringEventTracker = AppMonitoring
                )
            else ->
                error("Unknown ViewModel class")
        }
        // The cast is unchecked; it holds because the chosen branch built an instance assignable
        // to modelClass.
        return viewModel as T
    }
}
