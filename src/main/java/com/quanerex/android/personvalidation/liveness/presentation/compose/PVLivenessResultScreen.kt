/*
 * Renders a full-screen container that holds only a loading indicator showing the given message,
 * and calls KeepScreenOn first. Three previews render it in the light theme, the dark theme and
 * with an empty message.
 */
package com.quanerex.android.personvalidation.liveness.presentation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.personvalidation.liveness.presentation.compose.components.PVLivenessResultLoadingIndicator
import com.quanerex.android.personvalidation.shared.presentation.compose.components.KeepScreenOn

@Composable
fun PVLivenessResultScreen(
    pollingMessage: String,
    innerPadding: PaddingValues
) {
    KeepScreenOn()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("liveness_result_root_container"),
    ) {
        // The padding goes to the indicator instead of the Box, so the Box still fills the whole
        // screen and only the indicator is offset.
        PVLivenessResultLoadingIndicator(
            message = pollingMessage,
            innerPadding = innerPadding
        )
    }
}

@Preview(name = "Light - Polling", showBackground = true, showSystemUi = true)
@Composable
fun PVLivenessResultScreenLightPreview() {
    GlobalTheme {
        PVLivenessResultScreen("Estamos verificando tu identidad...", PaddingValues())
    }
}

@Preview(name = "Dark - Polling", showBackground = true, showSystemUi = true)
@Composable
fun PVLivenessResultScreenDarkPreview() {
    // The same screen and message as the light preview, with only the theme flag changed.
    GlobalTheme(darkTheme = true) {
        PVLivenessResultScreen("Estamos verificando tu identidad...", PaddingValues())
    }
}

@Preview(name = "Empty Message", showBackground = true, showSystemUi = true)
@Composable
fun PVLivenessResultScreenEmptyMessagePreview() {
    GlobalTheme {
        // An empty string shows how the indicator lays out when there is no text.
        PVLivenessResultScreen("", PaddingValues())
    }
}
