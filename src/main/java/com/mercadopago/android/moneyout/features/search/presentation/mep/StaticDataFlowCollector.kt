/*
 * Passes each DashboardStaticData value, null included, into the view model as a StaticDataUpdate
 * state transform. emit suspends until safeUpdateState has applied it, so the collector waits for
 * each update.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mep

import com.mercadopago.android.moneyout.features.dashboard.domain.models.DashboardStaticData
import com.mercadopago.android.moneyout.features.dashboard.presentation.mep.StaticDataUpdate
import kotlinx.coroutines.flow.FlowCollector

class StaticDataFlowCollector(private val viewModel: SearchMEPViewModel): FlowCollector<DashboardStaticData?> {

    override suspend fun emit(value: DashboardStaticData?) {
        viewModel.safeUpdateState(StaticDataUpdate(value, 2))
    }
}
