/*
 * Wires the dashboard repository by handing the service from DashboardServiceModule and a new
 * DashboardApiProvider to TransferDashboardRepositoryImpl. The result is exposed only under the
 * DashboardAction type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.TransferDashboardRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardAction
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.framework.DashboardApiProvider

object DashboardRepositoryModule: DependencyModule() {

    private val transferDashboardProfileService = single<DashboardApiProvider> {
        DashboardApiProvider()
    }

    private val dashboardServiceModule = DashboardServiceModule

    /**
     * This is the module's only public binding; the provider above stays private and is reached
     * only through this constructor call.
     */
    val transferDashboardRepository = single<DashboardAction> {
        TransferDashboardRepositoryImpl(
            dashboardServiceModule.transferDashboardService(),
            transferDashboardProfileService()
        )
    }
}
