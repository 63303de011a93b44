package com.mercadopago.wallet.about.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.andesui.compose.components.theme.AndesTheme
import com.quanerex.android.ui.UiDimensions
import com.mercadopago.wallet.StringIds
import com.mercadopago.wallet.about.compose.presentation.Section

/**
 * The About content: app name (its taps go to onLogoClick, as the logo's did), version, copyright,
 * one row per legal section (a tap hands the section's deeplink to onSectionClick) and the rate
 * button. A null appVersion hides the version line.
 */
@Composable
internal fun AboutScreen(
    appVersion: String?,
    sections: List<Section>,
    onLogoClick: () -> Unit,
    onSectionClick: (String) -> Unit,
    onRateAppClick: () -> Unit,
) {
    val padding = dimensionResource(id = UiDimensions.ui_1_75m)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = padding),
    ) {
        AndesText(
            text = stringResource(id = StringIds.app_name),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onLogoClick)
                .padding(padding),
            style = AndesTheme.typography.titleMedium,
            color = AndesTheme.colors.textPrimary,
            align = TextAlign.Center,
        )
        if (!appVersion.isNullOrEmpty()) {
            AndesText(
                text = stringResource(id = StringIds.about_app_version)
                    .replace("#VERSION_NUMBER#", appVersion),
                modifier = Modifier.fillMaxWidth(),
                style = AndesTheme.typography.bodyMedium,
                align = TextAlign.Center,
            )
        }
        AndesText(
            text = stringResource(id = StringIds.wallet_app_about_copyright),
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding),
            style = AndesTheme.typography.bodySmall,
            align = TextAlign.Center,
        )
        // Sections keep the data source's order.
        sections.forEach { section ->
            AboutSection(
                title = stringResource(id = section.title),
                onClick = { onSectionClick(section.deeplink) },
            )
        }
        Spacer(Modifier.height(padding))
        Button(
            onClick = onRateAppClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = padding),
            content = AboutComposableSingletons.rateTextLambda,
        )
    }
}
