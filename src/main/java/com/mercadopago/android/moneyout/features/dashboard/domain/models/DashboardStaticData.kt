/*
 * Bundles a header state with a status banner and an empty-favorites banner in one immutable
 * value.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.models

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.EmptyFavoritesBanner
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.StatusBanner

/**
 * All three properties are nullable, so any part may be absent.
 */
data class DashboardStaticData(
    val header: HeaderState?,
    val statusBanner: StatusBanner?,
    val emptyFavoritesBanner: EmptyFavoritesBanner?
)
