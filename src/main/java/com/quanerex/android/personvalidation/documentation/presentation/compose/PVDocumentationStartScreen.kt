/*
 * Builds the documentation start screen as a root box that fills the available space and shows a
 * loading indicator only while isLoading is true. The caller's innerPadding is passed to that
 * indicator, and KeepScreenOn is invoked on every composition. Two previews render the screen in
 * light and dark themes.
 */
package com.quanerex.android.personvalidation.documentation.presentation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.personvalidation.documentation.presentation.compose.components.PVDocumentationStartLoadingIndicator
import com.quanerex.android.personvalidation.shared.presentation.compose.components.KeepScreenOn

/**
 * Documentation Start screen composable.
 *
 * @param isLoading whether to show the loading indicator
 * @param innerPadding paddings applied to the loading indicator
 */
@Composable
fun PVDocumentationStartScreen(
    isLoading: Boolean,
    innerPadding: PaddingValues,
) {
    // Called unconditionally and outside the Box, so it runs whether or not the indicator is
    // shown.
    KeepScreenOn()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("documentation_start_root_container")
    ) {
        // When isLoading is false the box stays empty; the two test tags let UI tests tell the
        // empty state from the loading state.
        if (isLoading) {
            PVDocumentationStartLoadingIndicator(
                modifier = Modifier.testTag("documentation_start_loading_indicator"),
                values = innerPadding,
            )
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PVDocumentationStartScreenPreview() {
    // Both previews pass isLoading = false with zero padding, so they show only the empty
    // container and never the indicator.
    GlobalTheme {
        PVDocumentationStartScreen(isLoading = false, innerPadding = PaddingValues())
    }
}

@Preview(name = "Dark", showBackground = true, showSystemUi = true)
@Composable
fun PVDocumentationStartScreenDarkPreview() {
    GlobalTheme(isDarkMode = true) {
        PVDocumentationStartScreen(isLoading = false, innerPadding = PaddingValues())
    }
}
