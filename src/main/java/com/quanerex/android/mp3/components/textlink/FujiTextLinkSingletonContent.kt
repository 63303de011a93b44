/*
 * Lays out two sample text links in one start-aligned row, each inside its own top-aligned column,
 * one with the default background and one with the inverse background.
 */
package com.quanerex.android.mp3.components.textlink

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

@Composable
internal fun FujiTextLinkSingletonContent() = Row(horizontalArrangement = Arrangement.Start) {
    Column(verticalArrangement = Arrangement.Top) {
        // Short label with an empty click handler, so tapping it does nothing.
        FujiTextLink(
            properties = FujiTextLinkProperties(
                text = "This is the item",
                onClick = {},
                backgroundType = FujiTextLinkBackgroundType.DEFAULT,
            )
        )
    }
    Column(verticalArrangement = Arrangement.Top) {
        // Uses a much longer label than the first link, also with an empty click handler.
        FujiTextLink(
            properties = FujiTextLinkProperties(
                text = "This is the item very long really really long",
                onClick = {},
                backgroundType = FujiTextLinkBackgroundType.INVERSE,
            )
        )
    }
}
