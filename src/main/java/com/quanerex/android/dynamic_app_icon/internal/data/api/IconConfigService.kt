/*
 * Retrofit interface with one suspending, authenticated GET to api/icon-config whose JSON body
 * maps to IconConfigResponse.
 */
package com.quanerex.android.dynamic_app_icon.internal.data.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.restclient.annotation.ResponseFormat
import com.quanerex.android.restclient.annotation.a
import com.quanerex.android.restclient.model.RestClientResult

import retrofit2.http.GET

internal interface IconConfigService {
    /**
     * Callers must handle a null return as well as the wrapped result.
     */
    @Authenticated
    @a(format = ResponseFormat.JSON)
    @GET("api/icon-config")
    suspend fun getIconConfig(): RestClientResult<IconConfigResponse>?
}
