/*
 * Draws the trailing end of a profile row's top line, which has up to three parts: an optional
 * own-account badge pill, a filled heart when the profile is marked favorite, and an options
 * button that passes the profile's action to goToProfile. Each part appears only when its field on
 * ProfileItem is set. The badge's end padding is chosen from the fields that decide what comes
 * after it.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgePill
import com.quanerex.android.andes.components.badge.BadgePillSize
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.filled.FavoriteFilled
import com.quanerex.android.andes.icons.filled.MoreVertical
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun ProfileRowTopTrailingContent(profile: ProfileItem, goToProfile: (ProfileItem.Options) -> Unit) {
    // The height is fixed to the theme's large height. wrapContentHeight(unbounded = true) lets
    // taller children, such as the pill or the icon button, measure at their own height, centered
    // on that line, instead of being limited to it.
    Row(
        modifier = Modifier.height(AndesTheme.sizes.height.large).wrapContentHeight(unbounded = true),
        verticalAlignment = Alignment.CenterVertically
    ) {
        profile.ownAccountBadge?.let { ownAccountBadge ->
            // Space after the badge depends on which trailing elements follow it
            val endPadding = if (profile.profileAction == null) {
                // When there is no options button, isFavorite is not checked at all, and the badge
                // gets the large padding.
                AndesTheme.spacing.base.large
            } else if (profile.isFavorite == false) {
                // isFavorite is a nullable Boolean, so only an explicit false picks xsmall. When
                // an action exists and isFavorite is true or null, the padding falls through to
                // medium.
                AndesTheme.spacing.base.xsmall
            } else {
                AndesTheme.spacing.base.medium
            }
            // Each testTag is paired with testTagsAsResourceId so tools outside Compose, such as
            // UI Automator, can find the node by resource id.
            AndesBadgePill(
                Modifier.padding(end = endPadding).testTag("pill_VOS").semantics { testTagsAsResourceId = true },
                AndesBadgeHierarchy.LOW,
                size = BadgePillSize.large()
            ) {
                AndesText(ownAccountBadge)
            }
        }
        // Comparing with true keeps a null isFavorite from showing the heart.
        if (profile.isFavorite == true) {
            AndesIcon(
                AndesIcons.Default.FavoriteFilled,
                null,
                Modifier.testTag("profile_like_icon").semantics { testTagsAsResourceId = true },
                tint = AndesTheme.colors.icon.primary,
                size = DpSize(AndesTheme.sizes.width.large, AndesTheme.sizes.height.large)
            )
        }
        // The field is copied to a local so the null check can smart-cast. The click lambda still
        // reads profile.profileAction again when clicked, and calls goToProfile only if it is
        // non-null then.
        val profileAction = profile.profileAction
        if (profileAction != null) {
            AndesIconButton(
                { profile.profileAction?.let(goToProfile) },
                "",
                Modifier.testTag("profile_options_icon_clickable").semantics { testTagsAsResourceId = true },
                AndesIconButtonSize.medium(),
                AndesButtonHierarchy2.mute()
            ) {
                AndesIcon(AndesIcons.Default.MoreVertical, null)
            }
        }
    }
}
