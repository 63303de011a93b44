/*
 * Declares a Retrofit PATCH on a recent contact's suggested resource. Because it returns
 * ApiResponse directly instead of a Response, a non-2xx status surfaces as an exception from
 * Retrofit rather than as a value.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse

import retrofit2.http.Path
import retrofit2.http.PATCH

internal interface UnifiedContactsApi {
    @PATCH("v1/contacts/{recent_id}/suggested")
    @Authenticated
    suspend fun getSuggestedContacts(
        @Path("recent_id") recentId: String
    ): ApiResponse<Unit>

    companion object
}
