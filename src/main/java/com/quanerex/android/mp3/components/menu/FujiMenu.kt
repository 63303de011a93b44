/*
 * Draws a vertical menu from a FujiMenuProperties: an optional one-line header, then one clickable
 * row per option, in list order. Each row gets its option's text and selection flag. A click
 * passes that same option object back to onOptionSelect. The caller therefore decides which option
 * becomes selected and rebuilds the properties, because the menu keeps no selection state of its
 * own.
 */
package com.quanerex.android.mp3.components.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Menu with an optional header and a list of selectable options.
 * @param properties A [FujiMenuProperties] instance with the header, options and selection callback.
 * @param modifier A [Modifier] instance used to configure the menu's layout.
 */
@Composable
fun FujiMenu(properties: FujiMenuProperties, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // A null header draws nothing, but an empty string still composes the padded header row.
        if (properties.header != null) {
            FujiText(
                properties = FujiTextProperties(text = properties.header, style = FujiTypographyToken.BODY_SMALL_EMPHASIS, color = FujiColorToken.TEXT_SECONDARY, lineLimit = 1),
                modifier = Modifier.padding(
                    start = FujiTheme.spacing.spacing400,
                    top = FujiTheme.spacing.spacing400,
                    end = FujiTheme.spacing.spacing400,
                    bottom = FujiTheme.spacing.spacing200
                )
            )
        }
        properties.options.forEach {
            // When onOptionSelect is null the click does nothing, yet every row stays clickable.
            MenuOption(it.text, it.isSelected) { properties.onOptionSelect?.invoke(it) }
        }
    }
}

@Composable
fun MenuOption(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The IntrinsicSize.Min height lets the selection bar's fillMaxHeight match the text's height
    // instead of stretching to the largest allowed height.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
    ) {
        if(isSelected) {
            // Box stacks its children in order, so this thin bar sits at the row's start, and the
            // padded text drawn after it does not overlap it.
            Divider(
                modifier = Modifier
                    .width(FujiTheme.spacing.spacing050)
                    .fillMaxHeight(),
                color = FujiTheme.colors.selectedFillDefault
            )
        }
        FujiText(
            properties = FujiTextProperties(
                text = text,
                style = FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
                color = if (isSelected) { FujiColorToken.SELECTED_TEXT_DEFAULT } else { FujiColorToken.TEXT_PRIMARY }
            ),
            modifier = Modifier.padding(FujiTheme.spacing.spacing400)
        )
    }
}
