/*
 * Shows a bureau notice as one horizontally centered row: a remote icon, a theme-sized gap, then
 * the message text. The composable reads only imageUrl and message from the PVBureauMessage it is
 * given. The two private previews pass the same sample message through GlobalTheme, one in dark
 * mode and one in light mode, so both palettes can be checked side by side.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVBureauMessage

/**
 * The caller's modifier goes on the row and is followed by wrapContentSize, so the row is measured
 * at its children's size and centered in any larger space the caller gives it.
 */
@Composable
fun PVOnboardingBureauMessageCard(
    bureauMessage: PVBureauMessage,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed to the theme's icon width and height. Its test tag, like the text's
        // tag, lets UI tests find it.
        CanvasImage(
            source = bureauMessage.imageUrl,
            modifier = Modifier
                .size(width = AndesTheme.sizes.widths.icon, height = AndesTheme.sizes.heights.icon)
                .testTag("onboarding_bureau_image"),
            contentDescription = "Bureau icon",
        )

        // This is the only horizontal space between the icon and the text.
        Spacer(Modifier.width(AndesTheme.spacing.horizontal.itemGap))

        // The row uses Alignment.CenterVertically, so the icon stays level with the middle of the
        // text if the message takes more than one line.
        AndesText(
            modifier = Modifier.testTag("onboarding_bureau_message"),
            text = bureauMessage.message,
            style = AndesTheme.typography.body.state.textStyle,
            color = AndesTheme.colors.text.message
        )
    }
}

/**
 * Container padding is passed as the caller modifier, so the preview shows the row with space
 * around it.
 */
@Preview(name = "Dark", showBackground = true)
@Composable
private fun PVOnboardingBureauMessageCardDarkPreview() {
    val bureauMessage = PVBureauMessage(
        message = "Este documento será validado por el Registro Nacional de las Personas (RENAPER)",
        imageUrl = "https://cdn.example/images/disclaimer.png"
    )

    // Setting isSystemInDarkTheme to true forces the dark palette whatever the device setting is.
    GlobalTheme(isSystemInDarkTheme = true) {
        PVOnboardingBureauMessageCard(
            bureauMessage = bureauMessage,
            modifier = Modifier.padding(AndesTheme.spacing.padding.container)
        )
    }
}

/**
 * This is the light counterpart of the dark preview and uses the same sample data.
 */
@Preview(name = "Light", showBackground = true)
@Composable
private fun PVOnboardingBureauMessageCardLightPreview() {
    val bureauMessage = PVBureauMessage(
        message = "Este documento será validado por el Registro Nacional de las Personas (RENAPER)",
        imageUrl = "https://cdn.example/images/disclaimer.png"
    )

    GlobalTheme(isSystemInDarkTheme = false) {
        PVOnboardingBureauMessageCard(
            bureauMessage = bureauMessage,
            modifier = Modifier.padding(AndesTheme.spacing.padding.container)
        )
    }
}
