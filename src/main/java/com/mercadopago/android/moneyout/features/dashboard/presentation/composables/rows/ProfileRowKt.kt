/*
 * Draws one dashboard profile as a large, divider-free list row, with a thumbnail on the leading
 * side, the name in the top title slot, and helper composables in the bottom and top-trailing
 * slots. The accessibility semantics and the click handler are built from the profile and the
 * callbacks, and remembered so they are rebuilt only when those inputs change.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.listrow.AndesListRow
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.listrow.AndesListRowStyle
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.mercadopago.android.digital_accounts_components.extensions.normalizeWhitespace
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.thumbnail.Thumbnail

/**
 * goToProfile feeds both the row semantics and the top-trailing content, while onItemClick reaches
 * the row only through getItemClick. showPill defaults to false, so the thumbnail gets
 * profile.pillMep only when the caller opts in.
 */
@Composable
public fun ProfileRow(
    modifier: Modifier = Modifier,
    profile: ProfileItem,
    goToProfile: (ProfileItem.Options) -> Unit,
    onItemClick: (String, String) -> Unit,
    showPill: Boolean = false
) {
    // The leading side gets large spacing and the trailing side medium spacing, measured to the
    // top text.
    val style: AndesListRowStyle = AndesListRowStyle(
        paddingLeadingToTopText = AndesTheme.spacing.base.large,
        paddingTrailingToTopText = AndesTheme.spacing.base.medium
    )
    // clearAndSetSemantics replaces every child's semantics with the result of
    // getClearAndSetSemantics, so accessibility services see the row as a single node. focusable
    // keeps that node reachable by focus navigation. Passing a new profile or a new callback
    // instance changes the remember keys and recomputes the semantics or the click handler.
    AndesListRow(
        modifier
            .testTag("profile_dashboard_card")
            .fillMaxWidth()
            .clearAndSetSemantics(remember(profile, goToProfile) { getClearAndSetSemantics(profile, goToProfile) })
            .focusable(enabled = true),
        style = style,
        showDivider = false,
        size = AndesListRowSize.large(),
        paddingHorizontal = AndesListRowPaddingHorizontal.none(),
        onItemClick = remember(profile, onItemClick) { getItemClick(profile, onItemClick) },
        leadingContent = {
            Thumbnail(
                imageUrl = profile.thumbnail?.value,
                initials = profile.thumbnail?.initials,
                pillUrl = if (showPill) profile.pillMep else null,
                thumbnailSize = AndesThumbnailSize.large()
            )
        },
        titleBottomContent = {
            ProfileRowBottomContent(profile)
        },
        topTrailingContent = { ProfileRowTopTrailingContent(profile, goToProfile) },
        titleTopContent = {
            profile.name?.let {
                // Rendered only for a non-null name, with its whitespace normalized and cut to one
                // line with an ellipsis. The vertical padding is the small base spacing plus 1 dp.
                AndesText(
                    text = it.normalizeWhitespace(),
                    modifier = Modifier
                        .padding(vertical = 1.dp + AndesTheme.spacing.base.small)
                        .testTag("profile_name"),
                    color = AndesTheme.colors.text.primary,
                    textStyle = AndesTheme.typography.body.large.semibold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    )
}
