/*
 * Shows a short helper message in a row, with typography and text color chosen from the helper
 * state. When the state carries a badge style, an extra-small badge icon comes before the text,
 * centered in a box as tall as one text line, followed by fixed spacing. The whole composition
 * runs inside FujiComposePerformance.Trace under the "FujiHelper" label with the properties. The
 * text is capped at two soft-wrapped lines.
 */
package com.quanerex.android.mp3.components.helper

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.icon.FujiBadgeIconSize
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme

@Deprecated("This component is deprecated. Please use standard text components or migrate to Andes components.")
@Composable
fun FujiHelper(
    properties: FujiHelperProperties,
    modifier: Modifier = Modifier
) = FujiComposePerformance.Trace(
    "FujiHelper",
    properties,
) {

    // A null style, as for DEFAULT, skips the icon box and the spacer below.
    val style = properties.state.badgeStyle

    // CAUTION shares the DEFAULT typography, so only ERROR gets emphasis. The when has no else
    // branch, so adding a state forces this choice to be made.
    val token = when (properties.state) {
        FujiHelperState.DEFAULT,
        FujiHelperState.CAUTION,
            -> FujiTypographyToken.BODY_SMALL_DEFAULT

        FujiHelperState.ERROR -> FujiTypographyToken.BODY_SMALL_EMPHASIS
    }

    // CAUTION also shares the DEFAULT secondary color, so it differs from DEFAULT only by its
    // icon.
    val colorToken = when (properties.state) {
        FujiHelperState.DEFAULT,
        FujiHelperState.CAUTION,
            -> FujiColorToken.TEXT_SECONDARY

        FujiHelperState.ERROR -> FujiColorToken.FEEDBACK_TEXT_NEGATIVE_LOUD
    }

    // Top alignment keeps the icon beside the first line when the text wraps to a second line.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        if (style != null) {
            // Icon box is as tall as one line of the helper text
            val height = with(LocalDensity.current) {
                // Converts the sp line height to dp with the current density and font scale. For
                // example, 16.sp at font scale 1.0 gives 16.dp.
                token
                    .value(FujiTheme.typography)
                    .lineHeight
                    .toDp()
            }

            Box(
                modifier = Modifier.height(height),
                contentAlignment = Alignment.Center,
            ) {

                FujiBadge.Icon(
                    properties = FujiBadgeProperties.Icon(
                        size = FujiBadgeIconSize.XSMALL,
                        style = style,
                    )
                )
            }

            // The spacer sits inside the null check, so text without an icon starts flush with the
            // row.
            Spacer(Modifier.width(FujiTheme.spacing.spacing200))
        }

        FujiText(
            properties = FujiTextProperties(
                text = properties.text,
                style = token,
                color = colorToken,
                lineLimit = 2,
                softWrap = true,
            ),
        )
    }
}
