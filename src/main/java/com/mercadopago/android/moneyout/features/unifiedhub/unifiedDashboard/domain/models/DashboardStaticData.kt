/*
 * Bundles an optional header state, status banner, empty-favorites banner and coach mark list,
 * with types from the dashboard DTOs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.UnifiedDashboardResponse

/**
 * All four fields are nullable without defaults, so each must be supplied.
 */
data class DashboardStaticData(
    val header: HeaderState?,
    val statusBanner: com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.StatusBanner?,
    val emptyFavoritesBanner: com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.EmptyFavoritesBanner?,
    val coachMark: List<UnifiedDashboardResponse.CoachMark>?
)
