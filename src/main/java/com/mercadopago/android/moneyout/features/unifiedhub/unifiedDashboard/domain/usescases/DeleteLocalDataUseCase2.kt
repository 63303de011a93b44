/*
 * Keeps the DashboardResponseRepository passed in at construction as a public property, with no
 * behaviour.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

class DeleteLocalDataUseCase2(
    val repository: DashboardResponseRepository
)
