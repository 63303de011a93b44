package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components

import androidx.compose.foundation.lazy.LazyListState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

/**
 * Null and empty lists are treated alike, and nothing is called on lazyState.
 */
internal suspend fun scrollToSuggestedContacts(
    suggestedContacts: List<ProfileItem>?,
    lazyState: LazyListState,
) {
    // Only moves the list to its first item when there are suggested contacts to show
    if (!suggestedContacts.isNullOrEmpty()) {
        lazyState.g(0)
    }
}
