/*
 * Supplies the shared recent-contacts widget with contacts fetched from the crypto API.
 */
package com.mercadopago.android.multiplayer.crypto.network.repositories

import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.repository.RecentContactsRepository
import com.mercadopago.android.multiplayer.crypto.network.CryptoApi

internal class CryptoRecentContactsRepository(private val cryptoService: CryptoApi) :
    RecentContactsRepository {
    // Any failure while loading yields an empty list
    override suspend fun getRecentContacts() =
        try {
            // The flow name is fixed, so every caller gets the crypto transfer list, and only the
            // recentContacts field of the response is kept.
            cryptoService.getRecentContacts("crypto_transfer").recentContacts
        } catch (e: Exception) {
            listOf()
        }


}
