/*
 * Provides a composable content lambda that draws a String title as AndesText in white semibold
 * type and hides it from accessibility services.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText

internal object TitleContentLambda {
    /**
     * Each time the lambda runs, the style is copied from BaseTheme's base text style, so the
     * theme's size and font carry through and only the color and weight are replaced. An empty
     * string still produces an AndesText node.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    val instance: (@Composable AnimatedContentScope.(String) -> Unit) =
        {
            val style = BaseTheme.typography.baseTextStyle.copy(
                color = Color.White,
                fontWeight = FontWeight.SemiBold
            )
            AndesText(
                text = it,
                style = style,
                modifier = Modifier
                    .semantics { invisibleToUser() }
            )
        }
}
