/*
 * Holds a ConfigRepository as a public property and adds no behavior.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ConfigRepository

class DashboardRepositoryUseCase(val repository: ConfigRepository)
