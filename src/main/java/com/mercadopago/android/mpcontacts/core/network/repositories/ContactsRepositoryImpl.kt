/*
 * Runs two contact network calls on the IO dispatcher and wraps each outcome in NetworkResult2, so
 * callers get a result rather than an exception. searchUpdates fetches a page of contacts for the
 * signed-in user from a modification marker, and uploadContacts sends a contact list tagged with
 * the user and site ids.
 */
package com.mercadopago.android.mpcontacts.core.network.repositories

import com.quanerex.android.authentication.AuthenticationInstance
import com.mercadopago.android.mpcontacts.core.network.dto.ContactListWrapper
import com.mercadopago.android.mpcontacts.core.network.dto.ItemUser
import com.mercadopago.android.mpcontacts.core.network.dto.PhoneBookUser
import com.mercadopago.android.mpcontacts.core.network.dto.Search
import com.mercadopago.android.mpcontacts.core.network.services.LazyServiceHolder
import com.mercadopago.android.mpcontacts.core.utils.NetworkResult2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactsRepositoryImpl(private val apiClient: LazyServiceHolder) : NetworkRepository {

    override suspend fun searchUpdates(
        lastModifyData: String,
        limit: Int,
        offset: Int
    ): NetworkResult2<Search<PhoneBookUser>> {
        return try {
            // The service is read through apiClient.service.value only inside the IO context, so
            // any first-time resolution runs off the caller's thread.
            val response = withContext(Dispatchers.IO) {
                apiClient.service.value.fetchContacts(
                    AuthenticationInstance.userId,
                    lastModifyData,
                    limit,
                    offset
                )
            }
            NetworkResult2.SuccessResult(response)
        } catch (e: Exception) {
            // Failures here pass through the factory's fromError, whereas uploadContacts wraps the
            // exception directly in ErrorResult.
            NetworkResult2.factory.fromError(e)
        }
    }

    override suspend fun uploadContacts(
        contacts: ContactListWrapper<ItemUser>
    ): NetworkResult2<ContactListWrapper<PhoneBookUser>> {
        return try {
            val response = withContext(Dispatchers.IO) {
                apiClient.service.value.uploadContacts(
                    AuthenticationInstance.userId,
                    AuthenticationInstance.siteId,
                    contacts
                )
            }
            NetworkResult2.SuccessResult(response)
        } catch (e: Exception) {
            NetworkResult2.ErrorResult(e)
        }
    }
}
