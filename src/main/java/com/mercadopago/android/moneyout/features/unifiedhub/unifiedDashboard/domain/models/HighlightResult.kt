/*
 * Pairs a required ProfileItem with a required matchType of type SearchableExpanded.SortType.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

data class HighlightResult(
    val profile: ProfileItem,
    val matchType: ProfileItem.SearchableExpanded.SortType
)
