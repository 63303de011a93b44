/*
 * Draws the message card: a full-width white rounded box holding a row with a badge icon and a
 * one-line title, followed by the message text below. thenIf receives the box modifier, a
 * CardMessageClickAction that supplies a clickable modifier, and whether onClick is set.
 * badgeColor maps the badge type string to a badge color.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar.component.cardmessage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.mp.toolkit.util.thenIf

@Composable
fun CardMessage(properties: CardMessageProperties, modifier: Modifier = Modifier) {
    // Clip and background share the card's corner radius, so content is cut to the same rounded
    // shape that is painted. remember(properties) compares the data class fields, including
    // onClick by reference, so a new callback instance rebuilds the click action.
    Box(
        modifier = thenIf(
            modifier.fillMaxWidth().clip(RoundedCornerShape(AndesTheme.borders.radius.card.value)).background(
                Color.White, RoundedCornerShape(AndesTheme.borders.radius.card.value)
            ), remember(properties) { CardMessageClickAction(properties) }, properties.onClick != null
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(AndesTheme.spacing.horizontal.padding),
            verticalArrangement = Arrangement.Top
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                AndesBadgeIcon(
                    hierarchy = AndesBadgeHierarchy.HIGH,
                    color = properties.badgeType.badgeColor(),
                    size = AndesBadgeIconSize.large()
                )
                Spacer(modifier = Modifier.width(AndesTheme.spacing.horizontal.gap))
                // A null title shows as empty text, and long titles are cut to one line with an
                // ellipsis.
                AndesText(
                    text = properties.title ?: "",
                    style = AndesTheme.typography.title.small.semibold,
                    color = AndesTheme.colors.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.height(AndesTheme.spacing.vertical.gap))
            // Unlike the title, the message has no line limit and wraps, and a null message shows
            // as empty text.
            AndesText(
                text = properties.message ?: "",
                style = AndesTheme.typography.body.medium.regular,
                color = AndesTheme.colors.text.primary
            )
        }
    }
}

/**
 * The match is exact and case-sensitive: "positive" and "caution" get their own colors, while null
 * or any other value, such as "Positive" or "warning", falls back to primary.
 */
@Composable
private fun String?.badgeColor(): AndesBadgeColor {
    return when (this) {
        "positive" -> AndesBadgeColor.positive()
        "caution" -> AndesBadgeColor.caution()
        else -> AndesBadgeColor.primary
    }
}
