/*
 * Declares the authenticated Retrofit endpoints that list, save and delete secure contacts. Each
 * is a suspending call returning the raw Response around an ApiResponse.
 */
package com.quanerex.android.da_management.features.securecontacts.home.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.securecontacts.home.dto.SecureContactsResponse
import com.quanerex.android.da_management.features.securecontacts.home.dto.UpdateMessageResponse
import com.quanerex.android.da_management.features.securecontacts.home.dto.UpdateSecureContactBody
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SecureContactsApi {

    @Authenticated
    @GET("contacts")
    suspend fun getSecureContacts(): Response<ApiResponse<SecureContactsResponse>>

    /**
     * Sends the contact in the request body; the reply payload stays untyped.
     */
    @Authenticated
    @POST("contacts")
    suspend fun sendSecureContact(
        @Body updateSecureContactBody: UpdateSecureContactBody
    ): Response<ApiResponse<Any>>

    /**
     * The id fills the path segment, and the reply carries an UpdateMessageResponse.
     */
    @Authenticated
    @DELETE("contacts/{contactId}")
    suspend fun deleteSecureContact(
        @Path("contactId") secureContactId: String
    ): Response<ApiResponse<UpdateMessageResponse>>
}
