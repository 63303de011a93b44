/*
 * Suspends the caller until awaitSnackbarResult on this host returns, and throws away the returned
 * result.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.x.container.composable

import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState

internal suspend fun AndesSnackBarHostState.showAndesSnackBarEffect() {
    this.awaitSnackbarResult()
}
