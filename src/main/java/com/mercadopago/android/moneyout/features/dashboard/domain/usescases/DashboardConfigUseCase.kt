/*
 * Wraps a DashboardDataSource, not a DashboardRepository, as its only property, with no methods.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardDataSource

class DashboardConfigUseCase(val repository: DashboardDataSource) {}
