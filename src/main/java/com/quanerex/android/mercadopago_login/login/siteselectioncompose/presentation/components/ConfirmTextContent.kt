/*
 * Provides a reusable composable lambda, run in a BoxScope, that shows the site-selection
 * confirmation text with AndesText.
 */
package com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.mercadopago_login.login.R

object ConfirmTextContent {
    val instance: @Composable BoxScope.() -> Unit = {
        AndesText(
            text = stringResource(R.string.mercadopago_login_login_site_selection_confirm)
        )
    }
}
