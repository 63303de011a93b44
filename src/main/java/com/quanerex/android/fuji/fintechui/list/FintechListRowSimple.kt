/*
 * Gives callers a simpler entry point to ListRow: title, content, style, padding, badge and state
 * are passed straight through, while integration, trackable and description are always passed as
 * null.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical

@Composable
@JvmOverloads
fun FintechListRowSimple(
    title: FintechListRowTitle,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: FintechListRowSize = FintechListRowSize.medium(),
    leftContent: FintechListRowLeftContent? = null,
    rightContent: FintechListRowRightContent? = null,
    style: FintechListRowStyle? = null,
    horizontalPadding: AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal.large(),
    verticalPadding: AndesListRowPaddingVertical = AndesListRowPaddingVertical.medium(),
    subtitle: String? = null,
    enabled: Boolean = false,
    badge: FintechListRowBadge? = null,
    hideDivider: Boolean = false
) {
    // hideDivider is inverted into ListRow's divider flag, so the default false draws a divider.
    // All other arguments are forwarded by name without change.
    ListRow(
        size = size,
        title = title,
        modifier = modifier,
        onClick = onClick,
        integration = null,
        leftContent = leftContent,
        rightContent = rightContent,
        style = style,
        trackable = null,
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        subtitle = subtitle,
        enabled = enabled,
        badge = badge,
        description = null,
        divider = !hideDivider
    )
}
