/*
 * Holds a DashboardResponseRepository privately with no methods; as a data class, its equality
 * follows that repository's equality.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

data class GetInputMepValidationUseCase(private val repository: DashboardResponseRepository)
