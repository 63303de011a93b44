/*
 * Holds the dashboard repository for the dollar MEP flow and adds no behaviour.
 */
package com.mercadopago.android.multiplayer.dollarmep.usecases

import com.mercadopago.android.multiplayer.dollarmep.network.repositories.dashboard.DashboardRepository

internal class DollarMepDashboardUseCase(private val repository: DashboardRepository)
