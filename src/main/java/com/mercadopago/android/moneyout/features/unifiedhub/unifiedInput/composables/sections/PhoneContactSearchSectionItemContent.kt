/*
 * Renders one phone contact row for each lazy list index. It reads the profile at that index and
 * builds a row with the shared description as its subtitle. The phone contact icon is shown only
 * for profiles that have a phone number.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.SearchableProfile
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables.rows.PhoneContactRow

internal class PhoneContactSearchSectionItemContent(
    private val items: List<SearchableProfile>,
    private val iconPhoneContact: String,
    private val onTrack: () -> Unit,
    private val action: (SearchableProfile) -> Unit,
    private val description: String,
) : @Composable
LazyItemScope.(Int) -> Unit {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val searchableProfile: SearchableProfile = items[index]
        // The click handler is remembered per onTrack and action pair, so it is created again only
        // when one of them changes.
        PhoneContactRow(
            modifier = null,
            searchableProfile = searchableProfile,
            icon = if (searchableProfile.phone.isNullOrEmpty()) {
                        // A null or empty phone leaves the row without an icon.
                        null
                } else {
                        iconPhoneContact
                },
            onRowClick = remember(onTrack, action) { PhoneContactClickLambda(onTrack, action) },
            subtitle = description,
        )
    }
}
