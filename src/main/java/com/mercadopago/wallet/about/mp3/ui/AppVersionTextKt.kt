package com.mercadopago.wallet.about.mp3.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.wallet.StringIds

/**
 * Composable function that displays the app version.
 */
@Composable
internal fun AppVersionText(appVersionName: String, modifier: Modifier = Modifier) =
    AndesText(
        text = stringResource(id = StringIds.about_app_version).replace(
            "#VERSION_NUMBER#",
            appVersionName,
        ),
        modifier = modifier
            .testTag("appVersionText")
            .padding(
                horizontal = AndesTheme.spacing.scale.large,
            ),
        style = AndesTheme.typography.styles.body.regular,
        color = AndesTheme.colors.text.secondary,
    )
