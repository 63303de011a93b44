/*
 * Holds a DashboardResponseRepository in a public read-only property; the class declares no
 * methods and no other state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

class GetDashboardHeaderUseCase(val repository: DashboardResponseRepository)
