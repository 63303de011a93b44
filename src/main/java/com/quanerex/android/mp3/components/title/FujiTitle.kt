/*
 * Draws a heading with an optional trailing slot and an optional second level, all inside a
 * performance trace named after the component. FujiTitle builds the outer modifier and hands its
 * content to FujiTitleContainer. The container picks a Row when the second level sits on the RIGHT
 * and a Column otherwise. It passes back a spacer modifier that FujiTitle places between the
 * heading row and the second level. FujiSecondLevel draws an optional badge and then either a link
 * or plain text, based on its type.
 */
package com.quanerex.android.mp3.components.title

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.components.tracking.printableSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiTitleSubcomponent
import com.quanerex.android.mp3.foundations.FujiTheme

@Deprecated(
    "This component is deprecated. Please migrate to FintechTitle from FintechUI library."
)
@Composable
fun FujiTitle(
    properties: BaseFujiTitleProperties,
    modifier: Modifier = Modifier
) = FujiComposePerformance.Trace("FujiTitle", properties) {
    // fillMaxWidth comes before the padding, so the horizontal inset sits inside the full width,
    // and the inset is added only when horizontalPadding is true.
    val boxModifier = modifier
        .fillMaxWidth()
        .then(if (properties.horizontalPadding) Modifier.padding(horizontal = FujiTheme.spacing.spacing400) else Modifier)
    // The innerModifier handed to this lambda depends on the layout the container chose, so
    // FujiTitle never checks the position itself.
    FujiTitleContainer(
        level = properties.secondLevel,
        modifier = boxModifier,
    ) { innerModifier ->
        Row(
            horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing100),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The heading semantics let accessibility services treat this text as a heading, and
            // its colour follows the background type rather than the hierarchy.
            FujiText(
                properties = FujiTextProperties(
                    text = properties.text,
                    style = properties.hierarchy.typography,
                    color = properties.backgroundType.color,
                    softWrap = true,
                ),
                modifier = Modifier
                    .fujiSkeletonable()
                    .semantics { heading() }
            )
            // The optional rightColumn slot shares the row with the heading, so the spacedBy gap
            // also separates them.
            properties.rightColumn?.invoke()
        }
        // The spacer and second level are emitted only when secondLevel is non-null, and with no
        // second level the title is just the heading row.
        properties.secondLevel?.let {
            Spacer(innerModifier)
            FujiSecondLevel(level = it)
        }
    }
}

@Composable
private fun FujiTitleContainer(
    level: FujiTitleSecondLevel?,
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit,
) {
    // A null level or any position other than RIGHT falls through to the Column layout.
    when (level?.position) {
        FujiTitleSecondLevel.Position.RIGHT -> {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f lets the spacer take all leftover width, which pushes the second level
                // to the far end. widthIn keeps at least spacing200 of gap when the heading is
                // long.
                content(
                    Modifier
                        .weight(
                            weight = 1f,
                        )
                        .widthIn(FujiTheme.spacing.spacing200)
                )
            }
        }
        else -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // In the column the spacer becomes a vertical gap of at least spacing200 between
                // the heading and the second level.
                content(Modifier.heightIn(FujiTheme.spacing.spacing200))
            }
        }
    }
}

@Composable
fun FujiSecondLevel(
    level: FujiTitleSecondLevel
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge and its trailing spacer appear only when badgeStyle is set, so text without a
        // badge starts flush.
        level.badgeStyle?.let { badgeStyle ->
            FujiBadge.Icon(
                properties = FujiBadgeProperties.Icon(
                    style = badgeStyle,
                    accessibilityText =  level.badgeAccessibilityText
                ),
            )
            Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing100))
        }
        when (level.type) {
            FujiTitleSecondLevel.Type.LINK -> FujiTextLink(
                properties = FujiTextLinkProperties(
                    text = level.text,
                    onClick = level.onClick ?: {}
                ),
                modifier = Modifier.printableSubcomponent(FujiTitleSubcomponent.TextLink),
            )
            // Plain second-level text uses a fixed body style, whatever the title's hierarchy.
            FujiTitleSecondLevel.Type.TEXT -> FujiText(
                properties = FujiTextProperties(
                    text = level.text,
                    style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                    softWrap = true,
                ),
                modifier = Modifier.fujiSkeletonable()
            )
        }
    }
}
