/*
 * Builds a FavoriteAccountUpdate from an account id, a favorite flag and a name, then emits it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.FavoriteAccountUpdate

internal suspend fun TransferSharedDashboardViewModel.updateFavoriteAccount(id: String, isFavorite: Boolean, name: String) {
    val status = FavoriteAccountUpdate(id, isFavorite, name)
    // Unlike the other helpers here, this goes through emitStatusInternal rather than emitStatus.
    emitStatusInternal(status)
}
