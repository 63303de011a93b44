/*
 * Renders the rate-app label text. As a BoxScope extension it can only be called from inside a Box
 * content lambda.
 */
package com.mercadopago.wallet.about.mp3.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.text.AndesText
import com.mercadopago.wallet.StringIds

@Composable
internal fun BoxScope.RateAppButtonLambda() {
    AndesText(
        text = stringResource(id = StringIds.wallet_app_about_rate_mp3),
    )
}
