/*
 * Runs the two contacts API calls on the IO dispatcher, reading the current user id, and for
 * uploads the site id, from AuthenticationFacade on every call.
 */
package com.mercadopago.android.multiplayer.contacts.network.repositories

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.multiplayer.contacts.network.dto.ContactListWrapper
import com.mercadopago.android.multiplayer.contacts.network.dto.ItemUser
import com.mercadopago.android.multiplayer.contacts.network.dto.PhoneBookUser
import com.mercadopago.android.multiplayer.contacts.network.dto.Search
import com.mercadopago.android.multiplayer.contacts.network.services.ContactsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A repository class that works with the network.
 */
class ContactsNetworkRepository(private val service: Lazy<ContactsService>) {

    /**
     * The service is created lazily on the first value access, so constructing the repository does
     * no service setup.
     */
    suspend fun uploadContacts(contacts: ContactListWrapper<ItemUser>): ContactListWrapper<PhoneBookUser?> {
        return withContext(Dispatchers.IO) {
            service.value.uploadContacts(AuthenticationFacade.getUserId(), AuthenticationFacade.getSiteId(), contacts)
        }
    }

    /**
     * The service takes lastModifyData before limit and offset, which differs from the order in
     * this signature.
     */
    suspend fun searchUpdates(limit: Int, offset: Int, lastModifyData: String?): Search<PhoneBookUser?> {
        return withContext(Dispatchers.IO) {
            service.value.searchUpdates(AuthenticationFacade.getUserId(), lastModifyData, limit, offset)
        }
    }
}
