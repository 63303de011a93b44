/*
 * Exposes a DashboardResponseRepository as a public property and has no body, so callers use the
 * repository directly.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

class DashboardRepositoryUseCase2(val repository: DashboardResponseRepository)
