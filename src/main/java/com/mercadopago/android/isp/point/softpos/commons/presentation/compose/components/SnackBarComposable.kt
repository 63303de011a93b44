/*
 * Bundles a modifier, a SnackBarState and a dismiss callback as `@Composable () -> Unit` content,
 * and passes them unchanged to SnackBar when invoked.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.SnackBarState

internal class SnackBarComposable(
    private val modifier: Modifier,
    private val state: SnackBarState,
    private val onSnackBarDismiss: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Nothing is read from the state at this point, so SnackBar alone decides how the message
        // and the dismissal are shown.
        SnackBar(
            modifier = modifier,
            state = state,
            onSnackBarDismiss = onSnackBarDismiss,
        )
    }
}
