/*
 * Renders the profile at a given list index as a contact search row, with the same icon and
 * description on every row and a click handler that wraps tracking around the action.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ContactSearchItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.SearchableProfile

class PhoneContactSearchItemContent(
    private val items: List<SearchableProfile>,
    private val iconPhoneContact: String,
    private val onTrack: () -> Unit,
    private val action: ((item: SearchableProfile) -> Unit),
    private val description: String
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException, so the index must come from a
        // list sized to items.
        val item = items[index]
        ContactSearchItem(
            null,
            item,
            iconPhoneContact,
            { profile ->
                onTrack()
                // Runs after onTrack on each click and receives the profile that ContactSearchItem
                // reports, not the item looked up above.
                action(profile)
            },
            description
        )
    }
}
