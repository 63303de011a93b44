/*
 * Holds a DashboardResponseRepository privately and declares no members that read or use it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

class DashboardSyncUseCase(private val repository: DashboardResponseRepository)
