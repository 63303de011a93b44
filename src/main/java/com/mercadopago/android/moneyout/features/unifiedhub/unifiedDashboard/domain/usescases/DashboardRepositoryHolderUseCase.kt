/*
 * Keeps the ProfileRepository passed in at construction as a private read-only property, with no
 * further members.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ProfileRepository

internal class DashboardRepositoryHolderUseCase(
    private val repository: ProfileRepository
)
