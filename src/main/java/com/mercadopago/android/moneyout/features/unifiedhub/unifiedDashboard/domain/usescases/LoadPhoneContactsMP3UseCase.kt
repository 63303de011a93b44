package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

/**
 * Holds the DashboardResponseRepository it is given and declares no members of its own.
 */
class LoadPhoneContactsMP3UseCase(
    val repository: DashboardResponseRepository
)
