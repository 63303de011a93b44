/*
 * Supplies snackbar body content for an l0 receiver by drawing the message of the given
 * SnackBarState with AndesText.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.foundation.layout.l0
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.text.AndesText
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.SnackBarState

internal class SnackBarMessageContent(
    private val state: SnackBarState,
) : @Composable l0.() -> Unit {

    @Composable
    override fun invoke(scope: l0) {
        // The receiver scope goes unused, and only the message field of the state is read, on each
        // composition.
        AndesText(
            text = state.message,
        )
    }
}
