/*
 * Draws one profile entry of a search list as a full-width list row. The row has a thumbnail after
 * the text, the name as a single ellipsized title line, trailing content at the top and a bottom
 * area whose layout depends on the profile's sort type. Accessibility semantics for the whole row
 * come from one set built from the profile. Clicks go through a remembered handler built from the
 * profile and the caller's callback. BottomContent picks the bottom area from the optional
 * searchableExpanded data.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.rows

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.listrow.AndesListRow
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.digital_accounts_components.extensions.normalizeWhitespace
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem.SearchableExpanded.SortType
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows.ProfileItemDeeplinkClick
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows.ProfileRowBottomContent
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows.ProfileRowSemantics
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows.ProfileRowTopTrailingContent
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows.VerticalEntities
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.thumbnail.Thumbnail

@Composable
fun ProfileSortRow(
    modifier: Modifier = Modifier,
    profile: ProfileItem,
    goToProfile: (ProfileItem.Options?) -> Unit,
    onItemClick: (eventTrack: String, deeplink: String) -> Unit
) {
    // Horizontal spacing comes from the outer padding modifier, so the row's own horizontal
    // padding is set to none.
    AndesListRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = AndesTheme.spacing.scale.horizontalStart,
                end = AndesTheme.spacing.scale.horizontalEnd,
            )
            .testTag("TAG_PROFILE_SORT_CARD")
            .focusable(true)
            .clearAndSetSemantics(ProfileRowSemantics(profile, goToProfile, 1)),
        paddingHorizontal = AndesListRowPaddingHorizontal.none(),
        size = AndesListRowSize.large(),
        imageAfter = {
            Thumbnail(
                Modifier.testTag("TAG_PROFILE_SORT_INITIALS"),
                profile.thumbnail?.value,
                profile.thumbnail?.initials
            )
        },
        topTrailingComponent = {
            ProfileRowTopTrailingContent(profile, goToProfile)
        },
        bottomComponent = {
            BottomContent(profile)
        },
        title = {
            profile.name?.let { name ->
                AndesText(
                    modifier = Modifier
                        .padding(
                            vertical = AndesTheme.spacing.scale.vertical + 1.dp,
                        )
                        .testTag("TAG_PROFILE_SORT_NAME"),
                    text = normalizeWhitespace(name),
                    style = AndesTheme.typography.body.medium.regular,
                    color = AndesTheme.colors.text.primary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        },
        onClick = remember(profile, onItemClick) { ProfileItemDeeplinkClick(profile, onItemClick, 1) },
    )
}

/**
 * Fills a full-width, vertically centered row according to the sort type, and leaves the row empty
 * when searchableExpanded or its entitiesSort is null.
 */
@Composable
private fun BottomContent(item: ProfileItem) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        when (item.searchableExpanded?.entitiesSort) {
            // The four left and right sort variants, vertical and horizontal, all share the same
            // bottom content with the flag set to true.
            SortType.LAST_ROW_RIGHT_VERTICAL,
            SortType.LAST_ROW_LEFT_VERTICAL,
            SortType.LAST_ROW_RIGHT_HORIZONTAL,
            SortType.LAST_ROW_LEFT_HORIZONTAL -> ProfileRowBottomContent(item, true)
            // Only this sort type lists the alias entities instead of the regular bottom content
            SortType.LAST_ROW_MIDDLE_HORIZONTAL -> VerticalEntities(item.searchableExpanded.aliasEntities)
            null -> Unit
        }
    }
}
