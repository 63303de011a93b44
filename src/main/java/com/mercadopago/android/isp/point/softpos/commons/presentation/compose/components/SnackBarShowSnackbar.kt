/*
 * Asks a held AndesSnackBarHostState to show a snackbar.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState

internal class SnackBarShowSnackbar(
    private val hostState: AndesSnackBarHostState,
){
    /**
     * Because invoke is a suspend function, it can only be called from a coroutine.
     */
    suspend fun invoke() {
        hostState.showSnackbar()
    }
}
