/*
 * Keeps one composable lambda in an object, so every use shares the same instance. It runs inside
 * a RowScope and shows the settings_rate string.
 */
package com.mercadopago.wallet.about.compose.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.wallet.StringIds

internal object AboutComposableSingletons {
    // Content of the rate button.
    val rateTextLambda: @Composable RowScope.() -> Unit = {
        AndesText(text = stringResource(id = StringIds.settings_rate))
    }
}
