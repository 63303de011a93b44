/*
 * Renders one clickable search action row: a horizontally padded box holding a large list row
 * whose click calls onNavigate. The row's accessibility tree is replaced by a single semantics
 * object built from title, subtitle, enabled and attributes. Visually, the leading slot shows the
 * subtitle in quotes, the main slot shows the title, and the trailing slot shows a fixed icon,
 * with both texts limited to one line.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.rows

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics

import com.quanerex.android.andes.components.listrow.AndesListRow
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.listrow.ListRowInsets
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.isp.point.entrypoint.domain.usecase.router.ContactAccountClearSemanticsAction

import java.util.HashMap

/**
 * Callers must supply onNavigate, title and a nullable subtitle. The enabled flag defaults to true
 * and goes both to the row and to the semantics object, while attributes defaults to null.
 */
@Composable
public fun SearchActionRow(
    modifier: Modifier = Modifier,
    onNavigate: () -> Unit,
    title: String,
    subtitle: String?,
    enabled: Boolean = true,
    attributes: HashMap<String, String>? = null
) {
    // The outer Box adds the theme's base horizontal padding around the row.
    Box(
        modifier = modifier.padding(
            horizontal = AndesTheme.spacing.base.horizontalPadding
        )
    ) {
        // clearAndSetSemantics drops the semantics of every descendant, so the inner texts and
        // icon are not exposed one by one. The row instead reports the remembered object below.
        AndesListRow(
            modifier = modifier
                .background(AndesTheme.colors.state.flagged)
                .clearAndSetSemantics(
                    remember(title, subtitle, enabled, attributes) {
                        // remember is keyed on all four inputs, so this object is rebuilt only
                        // when one of them changes. For example, switching enabled from true to
                        // false creates a new instance, while other recompositions reuse the old
                        // one.
                        ContactAccountClearSemanticsAction(
                            title = title,
                            subtitle = subtitle,
                            attributes = attributes,
                            enabled = enabled,
                        )
                    }
                )
                .fillMaxWidth(),
            onClick = {
                onNavigate.invoke()
            },
            enabled = enabled,
            isClickable = true,
            size = AndesListRowSize.large(),
            insets = ListRowInsets.none(),
            thumbnail = {
                CircleContentThumbnail(
                    image = AndesCountingBadgeImageContent(AndesCountingBadgeType.SMALL),
                    content = IconAndesThumbnailContent(IconAndesProvider.getAndesIcon("answer")),
                )
            },
            leadingContent = {
                AndesText(
                    modifier = Modifier
                        .testTag("recent_header_title")
                        .semantics {
                            // The subtitle text sets this semantics flag to false.
                            shouldHoldPlatformTalkbackFocus = false
                        },
                    text = "\"$subtitle\"",
                    style = AndesTheme.typography.subtitles.bold.large,
                    maxLines = 1,
                )
            },
            trailingContent = {
                AndesIcon(
                    icon = IconAndesProvider.getAndesIcon("external-link-regular"),
                    color = AndesIconColor.PRIMARY,
                    size = AndesIconSize.AndesIcon16,
                )
            },
            content = {
                AndesText(
                    modifier = Modifier
                        .testTag("recent_header_title")
                        .semantics {
                            // The title text sets the same flag to false as the subtitle.
                            shouldHoldPlatformTalkbackFocus = false
                        },
                    text = title,
                    style = AndesTheme.typography.headings.small.regular,
                    maxLines = 1,
                )
            }
        )
    }
}
