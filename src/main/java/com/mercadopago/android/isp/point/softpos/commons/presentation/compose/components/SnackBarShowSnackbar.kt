package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import com.quanerex.android.andes.components.snackbar.host.SnackbarHostState

internal class SnackBarShowSnackbar(
    private val hostState: SnackbarHostState,
){
    /**
     * Not an operator, so call invoke() by name, inside a coroutine.
     */
    suspend fun invoke() {
        hostState.showSnackbar()
    }
}
