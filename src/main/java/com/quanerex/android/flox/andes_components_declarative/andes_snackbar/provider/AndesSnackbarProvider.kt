package com.quanerex.android.flox.andes_components_declarative.andes_snackbar.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.model.AndesSnackbarConfig

/**
 * Supplies the snackbar configuration during composition; the result is declared never null.
 */
interface AndesSnackbarProvider {
    @Composable
    fun provide(): AndesSnackbarConfig
}
