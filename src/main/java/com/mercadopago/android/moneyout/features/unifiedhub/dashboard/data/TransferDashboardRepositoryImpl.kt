/*
 * Holds the dashboard service and API provider as private constructor dependencies and implements
 * DashboardAction without declaring any members of its own.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardAction
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.framework.DashboardApiProvider
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.framework.DashboardService

class TransferDashboardRepositoryImpl constructor(
    private val transferDashboardApi: DashboardService,
    private val transferDashboardProfileService: DashboardApiProvider,
):DashboardAction{

}
