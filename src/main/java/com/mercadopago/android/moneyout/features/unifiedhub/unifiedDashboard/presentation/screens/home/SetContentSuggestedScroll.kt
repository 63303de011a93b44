/*
 * Calls g(0) on the given list state only when newItems is non-null and non-empty; null or empty
 * lists do nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import androidx.compose.foundation.lazy.LazyListState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

internal suspend fun scrollToFirstSuggestion(
    newItems: List<ProfileItem>?,
    lazyState: LazyListState
) {
    if (newItems?.isNotEmpty() == true) {
        lazyState.g(0)
    }
}
