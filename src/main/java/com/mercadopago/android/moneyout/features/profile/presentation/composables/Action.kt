/*
 * Draws one tappable, medium-size list row for a profile action. It shows a leading icon fetched
 * from iconUrl with defaultIcon as the fallback, an optional one-line title, and an optional
 * trailing right chevron. Fixed test tags let tests find the row and its title, and onClick is
 * passed straight to the row.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.listrow.AndesListRow
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ChevronRight
import com.mercadopago.android.moneyout.utils.compose.IconWithFallback

@Composable
fun Action(
    title: String?,
    iconUrl: String?,
    onClick: () -> Unit,
    defaultIcon: ImageVector,
    showActionIcon: Boolean = false,
) {
    // clearAndSetSemantics drops all child semantics, so the row is read as a single node. With a
    // null title the row gets no content description at all.
    AndesListRow(
        modifier = Modifier
            .testTag("bottom_action_profile_row")
            .clearAndSetSemantics { title?.let { contentDescription = it } },
        onClick = onClick,
        size = AndesListRowSize.medium(),
        leading = {
            IconWithFallback(
                defaultIcon = defaultIcon,
                iconUrl = iconUrl,
                width = AndesTheme.sizes.large.dp,
                height = AndesTheme.sizes.small.dp,
            )
        },
        body = {
            title?.let {
                // Long titles are cut to one line with an ellipsis. A null title leaves the body
                // empty.
                AndesText(
                    text = it,
                    modifier = Modifier
                        .testTag("bottom_action_profile_title")
                        .semantics { heading() },
                    style = AndesTheme.typography.title.large.style,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        },
        trailing = if (showActionIcon) {
            {
                // The chevron adds no spoken text of its own.
                AndesIcon(
                    andesIcon = AndesIcons.Outlined.ChevronRight,
                    contentDescription = null,
                )
            }
        } else {
            // showActionIcon defaults to false, so unless a caller asks for it the trailing slot
            // gets null.
            null
        },
    )
}
