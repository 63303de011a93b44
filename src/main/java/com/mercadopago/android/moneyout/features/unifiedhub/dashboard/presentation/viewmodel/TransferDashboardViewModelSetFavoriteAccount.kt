/*
 * Queues a favorite-account change by packing its fields into a FavoriteAccountUpdate and sending
 * it on favoriteAccountChannel, where the send may suspend.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.FavoriteAccountUpdate

private suspend inline fun TransferDashboardViewModel.setFavoriteAccount(
    isFavorite: Boolean, id: String, name: String, position: Int?, entity: String
) = favoriteAccountChannel.send(FavoriteAccountUpdate(isFavorite, id, name, position, entity))
