/*
 * Builds a PixScannerViewModel for a ViewModelProvider, creating all of its collaborators anew on
 * each create call. A few instances are shared between collaborators, so the view model and its
 * helpers see the same session repository and track mapper. The result is cast to whatever type T
 * the caller requested.
 */
package com.quanerex.android.da_management.features.scanner.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.da_management.commons.metrics.DaSessionRepository
import com.quanerex.android.da_management.features.scanner.usecase.ScannerTrace
import com.quanerex.android.da_management.features.scanner.usecase.ScannerUrlUseCase
import com.quanerex.android.da_management.features.scanner.usecase.TooltipUseCase
import com.quanerex.android.da_management.homediagonal.domain.mapper.PixLatamTransferMapper
import com.quanerex.android.da_management.homediagonal.domain.mapper.TrackMapper
import com.quanerex.android.da_management.homediagonal.domain.mapper.TrackMapperHolder
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.PixHomeFactory

internal class ScannerViewModelFactory(
    private val context: Context,
    private val journeyId: String? = null
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // One repository serves as the view model's metrics repository and as the URL use case's
        // session repository.
        val daSessionRepository = DaSessionRepository()
        // The same mapper goes to the view model directly and into the PixLatamTransferMapper.
        val trackMapper = TrackMapper()
        val tooltipUseCase = TooltipUseCase()
        // The store gets this factory's Context and journey id.
        val pixHomeStore = PixHomeFactory().create(context, journeyId)
        return PixScannerViewModel(
            tooltipUseCase = tooltipUseCase,
            pixHomeStore = pixHomeStore,
            metricsRepository = daSessionRepository,
            scannerTrace = ScannerTrace(),
            scannerUrlUseCase = ScannerUrlUseCase(daSessionRepository),
            trackMapperHolder = TrackMapperHolder(),
            pixLatamTransferMapper = PixLatamTransferMapper(trackMapper),
            trackMapper = trackMapper
        ) as T
    }
}
