package com.mercadopago.wallet.about.mp3.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.ScrollState
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.mercadopago.wallet.about.mp3.presentation.state.AboutState

/**
 * Composable function that displays the About screen.
 *
 * @param scrollState State of the scroll container
 * @param state Current state of the About screen
 */
@Composable
internal fun AboutScreen(scrollState: ScrollState, state: AboutState) =
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AndesTheme.colors.background.screen)
            .verticalScroll(scrollState)
            .padding(
                top = AndesTheme.spacing.scale.extraLarge,
                bottom = AndesTheme.spacing.scale.large,
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        AboutLogo()

        Spacer(Modifier.height(AndesTheme.spacing.scale.large))

        AppNameText()

        if (state.appVersionName != null) {
            Spacer(Modifier.height(AndesTheme.spacing.scale.small))
            AppVersionText(state.appVersionName)
        }

        Spacer(Modifier.height(AndesTheme.spacing.scale.medium))

        CopyRightText()

        Spacer(Modifier.height(AndesTheme.spacing.scale.extraLarge))
        // Sections render in list order, one AboutSectionItem each. With an empty list the two
        // extra-large spacers end up back to back.
        state.sections.forEach {
            AboutSectionItem(it)
        }
        Spacer(Modifier.height(AndesTheme.spacing.scale.extraLarge))
        Spacer(Modifier.weight(1f, true))

        RateAppButton()
    }

@Preview
@Composable
private fun AboutScreenPreview() {
    GlobalTheme {
        AboutScreen(
            scrollState = rememberScrollState(),
            state = AboutState(
                appVersionName = "12345678",
                sections = emptyList(),
            )
        )
    }
}
