/*
 * Adds recent profiles to a lazy list: an optional bold header row followed by one ProfileRow per
 * item. Row taps go to goToProfile unchanged. The item-click callback is wrapped so the caller
 * also receives the tapped item's tracking data. The header and the rows are decided
 * independently, so rows can appear without a header.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.RecentContacts
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows.ProfileRow

internal fun LazyListScope.recentProfilesSection(
    header: RecentContacts.Header?,
    items: List<ProfileItem>?,
    goToProfile: (String) -> Unit,
    onItemClick: (deeplink: String, profileId: String, track: TrackResponse) -> Unit,
    showHeader: Boolean
) {
    val title = header?.title
    // The header is added only if the title is non-null and non-empty and showHeader is true;
    // otherwise the list starts directly with the profile rows.
    if (!title.isNullOrEmpty() && showHeader) {
        // Keys in one lazy list must be unique; a null header id still produces a key, the string
        // "RPnull".
        item(key = "RP${header?.id}") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = AndesTheme.spacing.dimens.horizontalPadding, end = AndesTheme.spacing.dimens.horizontalPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title is capped at one line and marked as a heading in the semantics tree,
                // so accessibility services can navigate to it.
                AndesText(
                    text = header?.title.orEmpty(),
                    modifier = Modifier
                        .testTag("recent_header_title")
                        .semantics { heading() },
                    style = AndesTheme.typography.styles.titles.sectionHeader.copy(fontWeight = FontWeight.Bold),
                    maxLines = 1
                )
            }
        }
    }

    // A null list adds no rows, and neither does an empty one; each row is keyed by stableId() so
    // Compose can keep per-row state when the list changes.
    items?.let { list ->
        items(list, key = { it.stableId() }) { item ->
            ProfileRow(
                contact = item, onClick = goToProfile,
                // Adds the item's tracking data to the click callback
                onItemClick = { deeplink, profileId -> onItemClick(deeplink, profileId, item.track) }
            )
        }
    }
}
