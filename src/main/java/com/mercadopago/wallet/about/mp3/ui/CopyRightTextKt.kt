package com.mercadopago.wallet.about.mp3.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.wallet.StringIds
import java.util.Calendar

/**
 * Composable function that displays the copyright text with the current year.
 */
@Composable
internal fun CopyRightText(modifier: Modifier = Modifier) =
    AndesText(
        text = stringResource(
            id = StringIds.wallet_app_about_copyright_mp3,
            Calendar.getInstance().get(Calendar.YEAR),
        ),
        modifier = modifier
            .testTag("copyRightText")
            .padding(
                horizontal = AndesTheme.spacing.scale.large,
            ),
        style = AndesTheme.typography.styles.caption.regular,
        color = AndesTheme.colors.text.secondary,
    )
