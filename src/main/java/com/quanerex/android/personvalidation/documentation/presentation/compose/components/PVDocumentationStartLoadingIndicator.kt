/*
 * Draws a circular progress indicator in the accent color, centered in a box that fills the space
 * left after the given padding. The caller's modifier is applied first, then fillMaxSize, then
 * padding. By default there is no padding and the indicator uses the large size. Two private
 * previews render the defaults in light and dark themes.
 */
package com.quanerex.android.personvalidation.documentation.presentation.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme

/**
 * Loading indicator for the documentation start screen.
 *
 * @param modifier modifier
 * @param values paddings to apply to the indicator container
 * @param size size of the [AndesProgressIndicatorCircular]
 */
@Composable
fun PVDocumentationStartLoadingIndicator(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    size: AndesProgressIndicatorCircularSize = AndesProgressIndicatorCircularSize.large(),
) {
    // Padding comes after fillMaxSize, so it shrinks the area the indicator is centered in rather
    // than the box's bounds. For example, 56dp of top padding and nothing else moves the center
    // down by 28dp.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(values),

        contentAlignment = Alignment.Center,
    ) {
        // The caller can change the size but not the color, which is always accent.
        AndesProgressIndicatorCircular(
            size = size,
            color = AndesProgressIndicatorCircularColor.accent(),
        )
    }
}

@Preview(name = "Light", showBackground = true)
@Composable
private fun PVDocumentationStartLoadingIndicatorLightPreview() {
    GlobalTheme {
        // Uses every default, so it shows a large indicator centered with no padding.
        PVDocumentationStartLoadingIndicator()
    }
}

@Preview(name = "Dark", showBackground = true)
@Composable
private fun PVDocumentationStartLoadingIndicatorDarkPreview() {
    // Same as the light preview, but inside the dark theme.
    GlobalTheme(isDarkMode = true) {
        PVDocumentationStartLoadingIndicator()
    }
}
