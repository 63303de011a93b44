/*
 * Animates the list to its first item with no offset, but only when suggested contacts are
 * non-null and non-empty.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables

import androidx.compose.foundation.lazy.LazyListState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

private suspend fun scrollToFirstSuggestedContact(
    suggestedContacts: List<ProfileItem>?,
    lazyState: LazyListState
) {
    if (suggestedContacts?.isNotEmpty() == true) {
        lazyState.animateScrollToItem(0, 0)
    }
}
