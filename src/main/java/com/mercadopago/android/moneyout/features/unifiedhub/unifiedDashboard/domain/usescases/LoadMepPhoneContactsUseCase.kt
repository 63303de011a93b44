package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

/**
 * Holds the Mep dashboard repository into which the phone contacts are merged.
 */
class LoadMepPhoneContactsUseCase(val repository: DashboardResponseRepository)
