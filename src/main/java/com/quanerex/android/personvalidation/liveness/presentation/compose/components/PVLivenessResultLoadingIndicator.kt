/*
 * Shows a circular progress indicator centered in the space it is given, with an optional message
 * beneath it. The caller's modifier and padding set the area, and an empty message leaves only the
 * indicator. The previews render it in light, dark and default themes, one with an empty message.
 */
package com.quanerex.android.personvalidation.liveness.presentation.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme

/**
 * The caller's modifier is extended with fillMaxSize and then padding, so the padding insets the
 * content within the full-size area. The size parameter defaults to the large indicator.
 */
@Composable
internal fun PVLivenessResultLoadingIndicator(
    message: String,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    size: AndesProgressIndicatorCircularSize = AndesProgressIndicatorCircularSize.large(),
) {
    // The content is centered in the area left after padding, so PaddingValues(top = 56.dp) moves
    // the center down by 28dp.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(values),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AndesProgressIndicatorCircular(
                size = size,
                color = AndesProgressIndicatorCircularColor.accent(),
            )
            // The spacer is added even when the message is empty, so the column is the indicator's
            // height plus 28dp. Centering that column places the indicator 14dp above the center
            // of the padded area.
            Spacer(modifier = Modifier.height(28.dp))
            // The text is only shown when there is a message to display
            if (message.isNotEmpty()) {
                // The 32dp horizontal padding keeps centered, wrapping text off the edges.
                AndesText(
                    modifier = Modifier.padding(horizontal = 32.dp),
                    text = message,
                    style = AndesTheme.typography.styleGroup.sizeGroup.textStyle,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Preview(name = "Light", showBackground = true)
@Composable
private fun PVLivenessResultLoadingIndicatorLightPreview() {
    GlobalTheme(isDarkTheme = false) {
        PVLivenessResultLoadingIndicator(
            message = "Loading"
        )
    }
}

@Preview(name = "Dark", showBackground = true)
@Composable
private fun PVLivenessResultLoadingIndicatorDarkPreview() {
    GlobalTheme(isDarkTheme = true) {
        PVLivenessResultLoadingIndicator(
            message = "Loading"
        )
    }
}

@Preview(name = "Empty Message", showBackground = true)
@Composable
private fun PVLivenessResultLoadingIndicatorEmptyMessagePreview() {
    // This preview uses GlobalTheme's default arguments and covers the empty-message branch, where
    // only the indicator and spacer are drawn.
    GlobalTheme {
        PVLivenessResultLoadingIndicator(
            message = ""
        )
    }
}
