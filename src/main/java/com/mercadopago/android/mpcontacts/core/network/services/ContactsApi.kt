/*
 * Declares the Retrofit endpoints for a user's contact agenda. One suspending GET pages through
 * stored contacts, and one suspending POST uploads local contacts and returns the server's version
 * of them. Both use the same path template, keyed by owner id.
 */
package com.mercadopago.android.mpcontacts.core.network.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.mpcontacts.core.network.dto.ContactListWrapper
import com.mercadopago.android.mpcontacts.core.network.dto.ItemUser
import com.mercadopago.android.mpcontacts.core.network.dto.PhoneBookUser
import com.mercadopago.android.mpcontacts.core.network.dto.Search
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

// Url path definitions
private const val owner_id = "ownerId"
private const val agenda = "agenda/{$owner_id}"
private const val query_caller_site = "caller.siteId"

interface ContactsApi {
    @Authenticated
    @GET(agenda)
    suspend fun fetchContacts(
        @Path(owner_id) ownerId: String?,
        @Query("last_modified_date") lastModifyData: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Search<PhoneBookUser>?

    @Authenticated
    @POST(agenda)
    suspend fun uploadContacts(
        @Path(owner_id) ownerId: String?,
        @Query(query_caller_site) siteId: String?,
        @Body contacts: ContactListWrapper<ItemUser>
    ): ContactListWrapper<PhoneBookUser>?
}
