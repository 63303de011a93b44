/*
 * Adds suggested profiles to a lazy list: a fixed gap followed by one ProfileRow per item. Each
 * row forwards its item's tracking data with the click callback.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows.ProfileRow

internal fun LazyListScope.suggestedProfilesSection(
    items: List<ProfileItem>,
    goToProfile: (String) -> Unit,
    onItemClick: (deeplink: String, profileId: String, track: TrackResponse) -> Unit
) {
    // The spacer is emitted even when items is empty, so the section always takes at least the
    // section gap.
    item { Spacer(Modifier.height(AndesTheme.spacing.dimens.sectionGap)) }

    // Rows are keyed by stableId(), which must be unique across the whole lazy list.
    items(items, key = { it.stableId() }) { item ->
        ProfileRow(
            contact = item, onClick = goToProfile,
            // Adds the item's tracking data to the click callback
            onItemClick = { deeplink, profileId -> onItemClick(deeplink, profileId, item.track) }
        )
    }
}
