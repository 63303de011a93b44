/*
 * Copies each static-data value from its flow into the view model's home state through
 * safeUpdateState, so the write runs on the main thread; a null emission clears staticData.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.DashboardStaticData
import kotlinx.coroutines.flow.FlowCollector

class StaticDataCollector(
    private val viewModel: UDMP3HomeViewModel
) : FlowCollector<DashboardStaticData?> {
    override suspend fun emit(dashboardStaticData: DashboardStaticData?) {
        viewModel.safeUpdateState { dashboardHomeState ->
            dashboardHomeState.copy(
                staticData = dashboardStaticData,
            )
        }
    }
}
