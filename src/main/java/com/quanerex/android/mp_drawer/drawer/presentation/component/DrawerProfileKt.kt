/*
 * Draws one full-width, clickable drawer row inside a performance trace keyed on the properties.
 * The row has a text column on the left and a 24dp right-chevron icon on the right. The column
 * holds a one-line title, an optional subtitle and an optional pill badge. Taps go to
 * properties.onClick. The whole row is padded at the start, end and bottom, then marked as
 * skeletonable.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_drawer.drawer.presentation.component.profile.BadgeProperties

@Composable
internal fun DrawerProfile(
    properties: ProfileProperties,
    modifier: Modifier = Modifier,
) {
    FujiComposePerformance.Trace("DrawerProfile", properties) {

        val colorTextPrimary = FujiTheme.colors.textPrimary
        // The tint filter is remembered against the primary text colour, so a new ColorFilter is
        // built only when that theme colour changes, not on every recomposition.
        val chevronIconColor = remember(colorTextPrimary) { ColorFilter.tint(colorTextPrimary) }

        // The click modifier comes before padding, so the padded margins are part of the tap area.
        // No top padding is set, so the row sits flush against whatever is above it.
        val containerModifier = modifier
            .fillMaxWidth()
            .clickableWhenReady(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = properties.onClick
            )
            .padding(
                start = FujiTheme.spacing.spacing400,
                end = FujiTheme.spacing.spacing400,
                bottom = FujiTheme.spacing.spacing200
            )
            .fujiSkeletonable()

        Row(
            modifier = containerModifier,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = properties.title,
                    color = FujiTheme.colors.textPrimary,
                    style = FujiTheme.typography.headingSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                // A null subtitle adds no element at all. Unlike the title, it has no maxLines
                // limit, so long text can wrap onto more lines.
                properties.subtitle?.let {
                    Text(
                        text = it,
                        color = FujiTheme.colors.textSecondary,
                        style = FujiTheme.typography.internalComponentsXSmallBase
                    )
                }

                // The spacer is added only together with a badge, so rows without a badge get no
                // extra gap under the text. The badge's text, size, style and hierarchy are copied
                // field by field into the library's Pill properties.
                properties.badgeProperties?.let {
                    Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing100))

                    FujiBadge.Pill(
                        properties = FujiBadgeProperties.Pill(
                            text = it.text,
                            size = it.size,
                            style = it.style,
                            hierarchy = it.hierarchy
                        )
                    )
                }
            }


            FujiImage(
                properties = FujiImageProperties(
                    source = FujiImageSource.Icon.ChevronRight(),
                    accessibilityText = null,
                    colorFilter = chevronIconColor,
                ),
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
