/*
 * Holds a DashboardRepository for the dashboard profiles and declares no methods.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository

class DashboardProfilesUseCase(val repository: DashboardRepository)
