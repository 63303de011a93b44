package com.mercadopago.android.moneyout.features.dashboard.domain.models

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem

/**
 * Holds a matched profile.
 * `matchType` holds the match details.
 */
data class HighlightResult(
    val profile: ProfileItem,
    val matchType: ProfileItem.SearchableExpanded.SortType
)
