/*
 * Suspending wrapper that calls b on the given snackbar host state.
 */
package com.quanerex.android.cash_rails.store.restyle.presentation.content

import com.quanerex.android.andes.components.snackbar.host.d

suspend fun showStoreDetailSnackbar(snackBarHostState: d) {
    val result = snackBarHostState.b()
}
