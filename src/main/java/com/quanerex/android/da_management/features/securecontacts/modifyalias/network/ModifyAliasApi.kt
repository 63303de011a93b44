package com.quanerex.android.da_management.features.securecontacts.modifyalias.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.securecontacts.home.dto.UpdateMessageResponse
import com.quanerex.android.da_management.features.securecontacts.home.dto.UpdateSecureContactBody
import com.quanerex.android.da_management.features.securecontacts.modifyalias.dto.AliasViewDto
import com.quanerex.android.da_management.features.securecontacts.modifyalias.dto.ModifyAliasDto
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.f
import retrofit2.http.n
import retrofit2.http.o
import retrofit2.http.s
import retrofit2.http.t

interface ModifyAliasApi {
    @Authenticated
    @o("contacts")
    suspend fun saveSecureContact(@t("flow_id") flowId: String,
                                  @t("user_name") userName: String?,
                                  @retrofit2.http.a updateSecureContactBody: UpdateSecureContactBody): Response<ApiResponse<Any>>

    @Authenticated
    @f("contacts/update-form")
    suspend fun getModifyAliasView(@t("flow_id") flowId: String): Response<ApiResponse<AliasViewDto>>

    @Authenticated
    @n("contacts/{contactId}")
    suspend fun modifyAlias(
        @s("contactId") contactId: String,
        @retrofit2.http.a modifyAliasDto: ModifyAliasDto
    ): Response<ApiResponse<UpdateMessageResponse>>
}
