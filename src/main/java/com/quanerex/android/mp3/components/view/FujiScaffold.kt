/*
 * Wraps a Material 3 Scaffold around a Fuji header, using a transparent container for complex
 * header backgrounds and the theme's primary background otherwise. For scrollable headers, each
 * composition writes the expanded extra height into the scroll behaviour before the Scaffold is
 * built.
 */
package com.quanerex.android.mp3.components.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quanerex.android.mp3.components.header.BaseFujiHeaderProperties
import com.quanerex.android.mp3.components.header.FujiHeader
import com.quanerex.android.mp3.components.header.FujiHeaderBackground
import com.quanerex.android.mp3.components.header.FujiScrollableHeaderProperties
import com.quanerex.android.mp3.components.header.getL1ExpandedExtraHeight
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun FujiScaffold(
    header: BaseFujiHeaderProperties,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Only the first header instance is kept here, so the height comes from that one while later
    // headers still set the background, top bar and scroll behaviour.
    val state = remember {
        header
    }

    val containerColor = (if (header.background == FujiHeaderBackground.COMPLEX) Color.Transparent else null)
        ?: FujiTheme.colors.backgroundPrimary

    (header as? FujiScrollableHeaderProperties)?.scrollBehaviour?.headerSize =
        getL1ExpandedExtraHeight(state)

    Scaffold(
        modifier = modifier,
        topBar = { FujiHeader(header) },
        containerColor = containerColor,
        content = content,
    )
}
