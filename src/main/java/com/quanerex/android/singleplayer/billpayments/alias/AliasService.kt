/*
 * Declares the Retrofit endpoint that posts an Alias to the relative path "alias" and yields an
 * AliasResponse.
 */
package com.quanerex.android.singleplayer.billpayments.alias

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.alias.dto.Alias
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasResponse
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@ServiceTimeout(timeout = 60, timeUnit = TimeUnit.SECONDS)
interface AliasService {
    /**
     * A Call is returned, so nothing is sent until the caller executes or enqueues it.
     */
    @Authenticated
    @POST("alias")
    fun postAlias(@Body aliasRequest: Alias): Call<AliasResponse>
}
