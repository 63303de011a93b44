package com.quanerex.android.da_ops_management.core.features.limits.presentation.x.container.composable

import com.quanerex.android.andes.components.snackbar.host.SnackbarHostState

/**
 * Suspends as long as awaitSnackbarResult does; its result is discarded.
 */
internal suspend fun SnackbarHostState.showAndesSnackBarEffect() {
    this.awaitSnackbarResult()
}
