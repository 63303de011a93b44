/*
 * Declares the Retrofit endpoints for creating a secure contact, loading a flow's alias edit form
 * and patching one contact's alias. Each call suspends and returns the raw Response around
 * ApiResponse, so status and body checks fall to the caller.
 */
package com.quanerex.android.da_management.features.securecontacts.modifyalias.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.securecontacts.home.dto.UpdateMessageResponse
import com.quanerex.android.da_management.features.securecontacts.home.dto.UpdateSecureContactBody
import com.quanerex.android.da_management.features.securecontacts.modifyalias.dto.AliasViewDto
import com.quanerex.android.da_management.features.securecontacts.modifyalias.dto.ModifyAliasDto
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ModifyAliasApi {
    /**
     * flow_id and user_name go out as query parameters, and Retrofit leaves user_name off the URL
     * when it is null.
     */
    @Authenticated
    @POST("contacts")
    suspend fun saveSecureContact(@Query("flow_id") flowId: String,
                                  @Query("user_name") userName: String?,
                                  @retrofit2.http.Body updateSecureContactBody: UpdateSecureContactBody): Response<ApiResponse<Any>>

    @Authenticated
    @GET("contacts/update-form")
    suspend fun getModifyAliasView(@Query("flow_id") flowId: String): Response<ApiResponse<AliasViewDto>>

    /**
     * contactId fills the {contactId} segment, so the PATCH goes to contacts/ followed by that id.
     */
    @Authenticated
    @PATCH("contacts/{contactId}")
    suspend fun modifyAlias(
        @Path("contactId") contactId: String,
        @retrofit2.http.Body modifyAliasDto: ModifyAliasDto
    ): Response<ApiResponse<UpdateMessageResponse>>
}
